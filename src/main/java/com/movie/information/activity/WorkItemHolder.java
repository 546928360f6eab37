/*
 * Holds the name, year, type and tail-spacer text views of one work row built by WorkItemBuilder.
 */
package com.movie.information.activity;

import android.widget.TextView;

class WorkItemHolder {
	
	final WorkItemBuilder builder;

	WorkItemHolder( WorkItemBuilder builder )
	{
		this.builder = builder;
	}

	public TextView name, time, type, tailSpace;

}

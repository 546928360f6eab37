/*
 * Holds the name, time, type and spacer text views of one work row.
 */
package com.movie.information.activity;

import android.widget.TextView;

class MyBusinessCardWorkViewHolder {
	public TextView nameText;
	public TextView timeText;
	public TextView typeText;
	public TextView emptyText;
}

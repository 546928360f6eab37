/*
 * Holds the four text views of one education row, bound by EducationItemBuilder.createView and
 * linked to the builder that made it.
 */
package com.movie.information.activity;

import android.widget.TextView;

class EducationItemHolder {
	
	final EducationItemBuilder builder;

	EducationItemHolder( EducationItemBuilder builder )
	{
		this.builder =builder;
	}

	public TextView time, level, school, profession;

}

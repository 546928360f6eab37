/*
 * Holds the year, level, school and major text views of one education row while
 * EducationItemFactory fills it.
 */
package com.movie.information.activity;

import android.widget.TextView;

class MyBusinessCardEducationViewHolder {

	public TextView timeView;
	public TextView levelView;
	public TextView schoolView;
	public TextView professionView;
	
	final EducationItemFactory adapter;

   MyBusinessCardEducationViewHolder(EducationItemFactory adapter) {
      this.adapter = adapter;
   }
}

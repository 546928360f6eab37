/*
 * Row holder for EducationAdapter that caches the time, degree, school and major views of one
 * inflated row.
 */
package com.movie.information.activity;

import android.widget.TextView;

class EducationListViewHolder {
    final EducationAdapter adapter;

    EducationListViewHolder(EducationAdapter adapter2) {
        this.adapter = adapter2;
    }

    public TextView timeView;

    public TextView levelView;

    public TextView schoolView;

    public TextView professView;

}

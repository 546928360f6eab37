/*
 * Holds the time, level, school and profession text views of one education row and the builder
 * that created it.
 */
package com.movie.information.activity;

import android.widget.TextView;

class EducationViewHolder {
    public TextView timeView;
    public TextView levelView;
    public TextView schoolView;
    public TextView professView;

    final BusinessCardEducationItemBuilder owner;

    EducationViewHolder(BusinessCardEducationItemBuilder owner) {
        this.owner = owner;
    }
}

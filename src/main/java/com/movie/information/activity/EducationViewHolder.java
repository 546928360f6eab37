package com.movie.information.activity;

import android.widget.TextView;

/**
 * Plain holder for one education row's text views, filled in by createView.
 */
class EducationViewHolder {
    public TextView timeView;
    public TextView levelView;
    public TextView schoolView;
    public TextView professView;

    final EducationItemBuilder2 owner;

    EducationViewHolder(EducationItemBuilder2 owner) {
        this.owner = owner;
    }
}

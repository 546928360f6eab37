/*
 * Holds the four text views of one work row and the builder that created it.
 */
package com.movie.information.activity;

import android.widget.TextView;

class BusinessCardWorkViewHolder {

    public TextView nameView;
    public TextView timeView;
    public TextView typeView;
    public TextView emptyView;

    final BusinessCardWorkItemBuilder owner;

    BusinessCardWorkViewHolder(BusinessCardWorkItemBuilder owner) {
        this.owner = owner;
    }
}

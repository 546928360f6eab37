package com.movie.information.activity;

import android.widget.TextView;

/**
 * Holds one work row's text views, including emptyView, which is shown only on the last row.
 */
class WorkViewHolder2 {

    public TextView nameView;
    public TextView timeView;
    public TextView typeView;
    public TextView emptyView;

    final WorkItemBuilder2 owner;

    WorkViewHolder2(WorkItemBuilder2 owner) {
        this.owner = owner;
    }
}

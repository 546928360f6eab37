/*
 * Holds one studio row's image, title and label views, so a recycled row skips the view lookups.
 */
package com.movie.information.activity;

import android.widget.ImageView;
import android.widget.TextView;

class StudioListViewHolder {

    // 这个view可以通过findviewbyid()得到
    public ImageView image;
    public TextView title;
    public TextView label;
    final StudioListAdapter adapter;

    StudioListViewHolder(StudioListAdapter adapter) {
        this.adapter = adapter;
    }

}

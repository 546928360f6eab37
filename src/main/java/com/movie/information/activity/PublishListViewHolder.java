/*
 * Caches the image and two text views of one published-list row, so the adapter can rebind a
 * recycled row without looking them up again.
 */
package com.movie.information.activity;

import android.widget.ImageView;
import android.widget.TextView;

class PublishListViewHolder {
    final PublishListAdapter adapter;
    public ImageView thumbnail;
    public TextView time;
    public TextView title;

    PublishListViewHolder(PublishListAdapter publishListAdapter) {
        this.adapter = publishListAdapter;
    }
}

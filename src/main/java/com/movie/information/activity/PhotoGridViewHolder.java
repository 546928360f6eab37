/*
 * Caches the image view and sizing layout of one photo grid cell, stored as that cell's view tag.
 */
package com.movie.information.activity;

import android.widget.ImageView;
import android.widget.LinearLayout;

class PhotoGridViewHolder {

    final PhotoGridAdapter owner;

    PhotoGridViewHolder(PhotoGridAdapter owner) {
        this.owner = owner;
    }

    public ImageView image;
    public LinearLayout layout;
}

/*
 * Caches one text view and one image view for a CollectionAdapter row, along with that adapter.
 */
package com.movie.information.activity;

import android.widget.ImageView;
import android.widget.TextView;

class ImageTextViewHolder {

    final CollectionAdapter owner;

    ImageTextViewHolder(CollectionAdapter owner) {
        this.owner = owner;
    }

    public TextView text;
    public ImageView image;
}

/*
 * Caches one training row's name, city, time and image views, so a recycled row skips its
 * findViewById lookups.
 */
package com.movie.information.activity;

import android.widget.ImageView;
import android.widget.TextView;

class TrainingViewHolder {

    final TrainingListAdapter adapter;

    TrainingViewHolder(TrainingListAdapter adapter) {
        this.adapter = adapter;
    }

    public TextView name;
    public TextView city;
    public TextView time;
    public ImageView image;
}

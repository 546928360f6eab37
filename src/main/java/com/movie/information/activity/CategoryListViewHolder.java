/*
 * Caches the icon, name and divider views of one category row and is stored as the row view's tag
 * for reuse.
 */
package com.movie.information.activity;

import android.widget.ImageView;
import android.widget.TextView;

class CategoryListViewHolder {
    public ImageView icon;
    public TextView nameView;
    public ImageView lineView;

    final CategoryListAdapter owner;

    CategoryListViewHolder(CategoryListAdapter owner) {
        this.owner = owner;
    }
}

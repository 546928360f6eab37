/*
 * Holds the icon and title views of one category row so SubCategoryAdapter can reuse an inflated
 * row without looking its views up again.
 */
package com.movie.information.activity;

import android.widget.ImageView;
import android.widget.TextView;

class CategoryViewHolder {
    final SubCategoryAdapter adapter;
    public ImageView icon;
    public TextView title;

    CategoryViewHolder(SubCategoryAdapter subCategoryAdapter) {
        this.adapter = subCategoryAdapter;
    }
}

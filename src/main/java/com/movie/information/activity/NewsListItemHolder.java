/*
 * Holds one news row's title, time and browse-count views, kept as the row's tag.
 */
package com.movie.information.activity;

import android.widget.TextView;

class NewsListItemHolder {
    public TextView titleView;
    public TextView timeView;
    public TextView browseView;
    final ResourceNewsListAdapter adapter;

    NewsListItemHolder(ResourceNewsListAdapter adapter) {
        this.adapter = adapter;
    }
}

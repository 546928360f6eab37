/*
 * Caches the name and time text views of one notification row so SystemNotifyAdapter can reuse it.
 */
package com.movie.information.activity;

import android.widget.TextView;

class NotifyViewHolder {
    final SystemNotifyAdapter adapter;
    public TextView name;
    public TextView time;

    NotifyViewHolder(SystemNotifyAdapter systemNotifyAdapter) {
        this.adapter = systemNotifyAdapter;
    }
}

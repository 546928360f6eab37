/*
 * Caches the group-name TextView of one row so GroupListAdapter can reuse inflated rows.
 */
package com.movie.information.activity;

import android.widget.TextView;

class GroupItemViewHolder {
    final GroupListAdapter parent;

    GroupItemViewHolder(GroupListAdapter parent) {
        this.parent = parent;
    }

    public TextView nameView;
}

/*
 * Holds the expand-state icon and label views of one group row, filled in by
 * FriendActivityExpandableAdapter.getGroupView for a single bind.
 */
package com.movie.information.activity;

import android.widget.ImageView;
import android.widget.TextView;

public class FriendGroupViewHolder {
    final FriendActivityExpandableAdapter   parent;
    ImageView                        icon;
    TextView                         label;

    public FriendGroupViewHolder(FriendActivityExpandableAdapter parent) {
        this.parent = parent;
    }
}

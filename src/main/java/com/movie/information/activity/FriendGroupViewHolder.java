package com.movie.information.activity;

import android.widget.ImageView;
import android.widget.TextView;

/**
 * Holds the expand icon and the name-and-count label of one group row.
 */
public class FriendGroupViewHolder {
    final FriendExpandableAdapter2   parent;
    ImageView                        icon;
    TextView                         label;

    public FriendGroupViewHolder(FriendExpandableAdapter2 parent) {
        this.parent = parent;
    }
}

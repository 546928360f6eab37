/*
 * Holds the icon and title views of one group row in a FriendExpandableAdapter list, with a
 * reference to that adapter.
 */
package com.movie.information.activity;

import android.widget.ImageView;
import android.widget.TextView;

public class GroupViewHolder {
    final FriendExpandableAdapter adapter;
    ImageView icon;
    TextView title;

    public GroupViewHolder(FriendExpandableAdapter friendexpandableadapter) {
        adapter = friendexpandableadapter;
    }
}

/*
 * Holds the icon and title views of one child row in a FriendExpandableAdapter list, with a
 * reference to that adapter.
 */
package com.movie.information.activity;

import android.widget.ImageView;
import android.widget.TextView;

public class ChildViewHolder {
    final FriendExpandableAdapter adapter;
    ImageView icon;
    TextView title;

    public ChildViewHolder(FriendExpandableAdapter friendexpandableadapter) {
        adapter = friendexpandableadapter;
    }
}

/*
 * Holds the icon and name views of one friend row, filled in by
 * FriendActivityExpandableAdapter.getChildView for a single bind.
 */
package com.movie.information.activity;

import android.widget.ImageView;
import android.widget.TextView;

public class FriendChildViewHolder {
    final FriendActivityExpandableAdapter       parent;
    ImageView                            icon;
    TextView                             name;

	public FriendChildViewHolder(FriendActivityExpandableAdapter parent)
	{
		this.parent = parent;
	}
}

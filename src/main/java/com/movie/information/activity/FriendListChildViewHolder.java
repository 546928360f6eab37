/*
 * Holds the avatar, name, divider and footer views of one friend row while
 * FriendListAdapter.getChildView fills them in.
 */
package com.movie.information.activity;

import android.widget.ImageView;
import android.widget.TextView;

/** 
 *@说明：好友列表的孩子节点ViewHolder
 */
public class FriendListChildViewHolder {
    final FriendListAdapter adapter;
	ImageView icon;
	TextView nameText;
	ImageView lineView;
	TextView bottomText;
	public FriendListChildViewHolder(FriendListAdapter friendListAdapter) {
	    this.adapter=friendListAdapter;
    }
}

/*
 * Holds the icon, name, count, divider and footer views of one group row while
 * FriendListAdapter.getGroupView fills them in.
 */
package com.movie.information.activity;

import android.widget.ImageView;
import android.widget.TextView;

/** 
 *@说明：好友列表的分组节点ViewHolder
 */
public class FriendListGroupViewHolder {
    final FriendListAdapter adapter;
	ImageView icon;
	TextView nameText;
	ImageView lineView;
	TextView numText;
	TextView bottomText;
	
    public FriendListGroupViewHolder(FriendListAdapter friendListAdapter) {
        this.adapter=friendListAdapter;
    }
}

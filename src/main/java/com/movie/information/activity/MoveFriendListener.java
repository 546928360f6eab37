/*
 * Closes both dialogs and reuses the activity's newFriendIntent to start
 * FriendMoveGroupListActivity for a result. The selected group's id is passed as "group_id", and
 * the result returns to the activity under request code 3001.
 */
package com.movie.information.activity;

import android.view.View;

import com.movie.information.bean.FriendGroupBean;

/**
 * 移动分组的监听器
 * 
 * 
 */
class MoveFriendListener implements View.OnClickListener {

	final TabHost3ItemLongClickListener owner;

	MoveFriendListener(TabHost3ItemLongClickListener owner) {
		super();
		this.owner = owner;
	}

	@Override
	public void onClick(View v) {

		owner.activity.groupDialog.closeDialog();
		owner.activity.friendDialog.closeDialog();

		owner.activity.newFriendIntent.setClass(owner.activity.context,
				FriendMoveGroupListActivity.class);
		owner.activity.newFriendIntent.putExtra("group_id",
				owner.activity.groups.get(owner.activity.groupPosition)
						.getGroupid());
		owner.activity.startActivityForResult(owner.activity.newFriendIntent,
				3001);
	}

}

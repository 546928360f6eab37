/*
 * Handles the server's reply to a create-group request for TabHost3Activity. The progress dialog
 * shows when the task starts. On success the callback stores the returned group time, saves a
 * local group record for the current user and rebuilds the grouped friend list from the database.
 * On error it shows the message and hides the keyboard.
 */
package com.movie.information.activity;

import android.os.AsyncTask;

import com.movie.information.bean.AddGroupBean;
import com.movie.information.chat.FriendGroupInfo;
import com.movie.information.common.DataBaseUtils;
import com.movie.information.common.Utils;
import com.movie.information.task.ResultCallback;

class AddGroupCallback implements ResultCallback<AddGroupBean> {

	final TabHost3Activity activity;
	private final String groupName;

	AddGroupCallback(TabHost3Activity activity, String groupName) {
		super();
		this.activity = activity;
		this.groupName = groupName;
	}

	@Override
	public void onStart(AsyncTask<?, ?, ?> task) {
		activity.progDialog.show();
	}

	@Override
	public void onSuccess(AsyncTask<?, ?, ?> task, AddGroupBean result) {
		activity.progDialog.dismiss();
		Utils.hideInput(activity.context);
		Utils.saveGroupUpdate(activity.context, result.getGroup_time());
		// The record combines the server-assigned group id with the name the user typed; the two
		// "0" values are passed exactly as written.
		activity.selectedGroup = new FriendGroupInfo(
				DataBaseUtils.getUid(activity.context), result.getGroup_id(),
				groupName, "0", "0");
		// The save happens before getGroupListDB runs below, so the reloaded list already contains
		// the new group.
		activity.selectedGroup.save();
		// 刷新分组
		try {
			activity.groupList = DataBaseUtils.getGroupListDB(activity.context);
			activity.friendList = DataBaseUtils
					.getFriendListDB(activity.context);
			activity.refreshGroups(activity.groupList, activity.friendList,
					true);
		} catch (Exception e) {
			// A failed reload is only logged, and the list stays as it was.
			e.printStackTrace();
		}
	}

	@Override
	public void onError(AsyncTask<?, ?, ?> task, Throwable error, String msg) {
		Utils.showToast(activity.context, msg);
		Utils.hideInput(activity.context);
		activity.progDialog.dismiss();
	}

}

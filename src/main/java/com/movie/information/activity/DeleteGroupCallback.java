/*
 * Applies a successful delete-group reply to local state. It stores the returned update value and
 * reads the group from the database. It then finds the group's index among the displayed groups,
 * deletes the row, moves that group's friends to the default group and rebuilds the list. Each
 * database failure shows a toast and stops; a server error dismisses progress and shows the
 * message.
 */
package com.movie.information.activity;

import android.os.AsyncTask;

import com.movie.information.bean.FriendGroupBean;
import com.movie.information.common.DataBaseUtils;
import com.movie.information.common.Utils;
import com.movie.information.task.ResultCallback;

class DeleteGroupCallback implements ResultCallback<String> {

	final TabHost3Activity activity;
	private final String groupId;

	DeleteGroupCallback(TabHost3Activity activity, String groupId) {
		super();
		this.activity = activity;
		this.groupId = groupId;
	}

	@Override
	public void onStart(AsyncTask<?, ?, ?> task) {
		activity.progDialog.show();
	}

	@Override
	public void onSuccess(AsyncTask<?, ?, ?> task, String result) {
		activity.progDialog.dismiss();
		Utils.saveGroupUpdate(activity.context, result);
		try {
			activity.selectedGroup = DataBaseUtils.getGroupBeanDB(groupId,
					activity.context);
		} catch (Exception e) {
			e.printStackTrace();
			Utils.showToast(activity.context, "数据库操作异常");
			return;
		}
		// If the group is no longer in the database, nothing else changes.
		if (activity.selectedGroup != null) {
			// currentPosition starts at 0. If no displayed group matches the id, the first group's
			// friends are the ones moved. If several match, the last match wins.
			int currentPosition = 0;
			for (int i = 0; i < activity.groups.size(); i++) {
				if (activity.selectedGroup.getGroupId().equals(
						activity.groups.get(i).getGroupid())) {
					currentPosition = i;
				}
			}
			try {
				// selectedGroup is overwritten with whatever the delete call returns.
				activity.selectedGroup = DataBaseUtils.deleteGroupBeanDB(
						activity.selectedGroup.getGroupId(), activity.context);
				// 被删分组的好友移回默认分组
				DataBaseUtils.UpdateFriendListToMyFriendGroupDB(
						activity.groups.get(currentPosition).getMfiendchild(),
						activity.context);
				// Both lists are reloaded after the move so that refreshGroups shows the moved
				// friends under their new group.
				activity.groupList = DataBaseUtils
						.getGroupListDB(activity.context);
				activity.friendList = DataBaseUtils
						.getFriendListDB(activity.context);
				activity.refreshGroups(activity.groupList, activity.friendList,
						true);
			} catch (Exception e) {
				e.printStackTrace();
				Utils.showToast(activity.context, "数据库操作异常");
				return;
			}
		}
	}

	@Override
	public void onError(AsyncTask<?, ?, ?> task, Throwable error, String msg) {
		activity.progDialog.dismiss();
		Utils.showToast(activity.context, msg);
	}

}

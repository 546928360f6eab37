/*
 * Applies a successful remark change for one friend. It stores the returned update value, loads
 * the friend record and its message-list record, and writes the new remark to each record that
 * exists. When the message-list record changes, the message list is flagged for refresh. The
 * in-memory entry at the stored positions gets the same remark before the adapter redraws.
 */
package com.movie.information.activity;

import android.os.AsyncTask;

import com.movie.information.bean.FriendGroupBean;
import com.movie.information.chat.FriendBean;
import com.movie.information.common.DataBaseUtils;
import com.movie.information.common.Utils;
import com.movie.information.task.ResultCallback;

class RenameFriendCallback implements ResultCallback<String> {

	final TabHost3Activity activity;
	private final String friendId;
	private final String newRemark;

	RenameFriendCallback(TabHost3Activity activity, String friendId,
			String newRemark) {
		super();
		this.activity = activity;
		this.friendId = friendId;
		this.newRemark = newRemark;
	}

	@Override
	public void onStart(AsyncTask<?, ?, ?> task) {
		activity.progDialog.show();
	}

	@Override
	public void onSuccess(AsyncTask<?, ?, ?> task, String result) {
		activity.progDialog.dismiss();
		Utils.hideInput(activity.context);
		Utils.saveFriendUpdate(activity.context, result);
		try {
			activity.selectedFriend = DataBaseUtils.getFriendChildBeanDB(
					friendId, activity.context);
			activity.requestFriend = DataBaseUtils.getMessageListBeanDB(
					friendId, activity.context);
			// When the friend record is missing, nothing is updated, not even the message-list
			// record.
			if (null != activity.selectedFriend) {
				if (null != activity.requestFriend) {
					activity.requestFriend.setRemark(newRemark);
					activity.requestFriend.save();
					Utils.saveIsRefreshMessageList(activity.context, true);
				}
				activity.selectedFriend.setRemark(newRemark);
				activity.selectedFriend.save();
				// The bean is updated in place instead of reloading; groupPosition and
				// childPosition must still point at friendId's entry.
				activity.groups.get(activity.groupPosition).getMfiendchild()
						.get(activity.childPosition).setRemark(newRemark);
				// 刷新好友
				activity.mAdapter.notifyDataSetChanged();
			}
		} catch (Exception e) {
			// Any failure, including a bad position, lands here, possibly after some records were
			// already saved.
			e.printStackTrace();
			Utils.showToast(activity.context, "数据库操作异常");
		}
	}

	@Override
	public void onError(AsyncTask<?, ?, ?> task, Throwable error, String msg) {
		activity.progDialog.dismiss();
		Utils.hideInput(activity.context);
		Utils.showToast(activity.context, msg);
	}

}

/*
 * Applies a successful rename of one group. It stores the returned update value, loads the group
 * record by id and saves it with the new name. It then renames the in-memory entry at
 * groupPosition before redrawing. A missing record shows a failure toast instead, and a server
 * error dismisses progress, hides the keyboard and shows the message.
 */
package com.movie.information.activity;

import android.os.AsyncTask;

import com.movie.information.bean.FriendGroupBean;
import com.movie.information.common.DataBaseUtils;
import com.movie.information.common.Utils;
import com.movie.information.task.ResultCallback;

class RenameGroupCallback implements ResultCallback<String> {

	final TabHost3Activity activity;
	private final String groupId;
	private final String newName;

	RenameGroupCallback(TabHost3Activity activity, String groupId, String newName) {
		super();
		this.activity = activity;
		this.groupId = groupId;
		this.newName = newName;
	}

	@Override
	public void onStart(AsyncTask<?, ?, ?> task) {
		activity.progDialog.show();
	}

	@Override
	public void onSuccess(AsyncTask<?, ?, ?> task, String result) {
		activity.progDialog.dismiss();
		Utils.saveGroupUpdate(activity.context, result);
		Utils.hideInput(activity.context);
		try {
			activity.selectedGroup = DataBaseUtils.getGroupBeanDB(groupId,
					activity.context);
		} catch (Exception e) {
			e.printStackTrace();
			Utils.showToast(activity.context, "数据库操作异常");
			return;
		}
		if (null != activity.selectedGroup) {
			activity.selectedGroup.setGroupName(newName);
			activity.selectedGroup.save();
			// Only the name changes on the existing bean, so its stored click state is kept;
			// groupPosition must still point at groupId's group.
			activity.groups.get(activity.groupPosition).setGroupname(newName);
			activity.mAdapter.notifyDataSetChanged();
		} else {
			Utils.showToast(activity.context, "修改分组失败，数据库异常");
		}
	}

	@Override
	public void onError(AsyncTask<?, ?, ?> task, Throwable error, String msg) {
		activity.progDialog.dismiss();
		Utils.hideInput(activity.context);
		Utils.showToast(activity.context, msg);
	}

}

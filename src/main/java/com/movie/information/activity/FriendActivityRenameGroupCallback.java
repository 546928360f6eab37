/*
 * Result callback for renaming a group. On success it stores the returned group time, loads the
 * group by id, and saves newName both locally and on the in-memory group at
 * activity.groupPosition, then redraws the adapter. The progress dialog is dismissed and input
 * hidden on either outcome.
 */
package com.movie.information.activity;

import android.os.AsyncTask;

import com.movie.information.common.DataBaseUtils;
import com.movie.information.common.Utils;
import com.movie.information.task.ResultCallback;

class FriendActivityRenameGroupCallback implements ResultCallback<String> {

    final FriendActivity            activity;
    private final String            groupId;
    private final String            newName;

    FriendActivityRenameGroupCallback(FriendActivity activity, String groupId,
        String newName) {
        this.activity = activity;
        this.groupId = groupId;
        this.newName = newName;
    }

    @Override
    public void onStart(AsyncTask<?, ?, ?> httpTask) {
        activity.progDialog.show();
    }

    @Override
    public void onSuccess(AsyncTask<?, ?, ?> httpTask, String result) {
        activity.progDialog.dismiss();
        Utils.saveGroupUpdate(activity.context, result);
        Utils.hideInput(activity.context);
        // A lookup exception and a null result both end with a toast, each with its own text, and
        // leave the list unchanged.
        try {
            activity.selectedGroup = DataBaseUtils.getGroupBeanDB(groupId,
                    activity.context);
        } catch (Exception e) {
            e.printStackTrace();
            Utils.showToast(activity.context, "数据库操作异常");
            return;
        }
         if (activity.selectedGroup != null) {
              activity.selectedGroup.setName(newName);
              activity.selectedGroup.save();
              // groups is updated by groupPosition rather than by groupId, so groupPosition must
              // still point at the renamed group.
              activity.groups.get(activity.groupPosition).setGroupname(newName);
              activity.adapter.notifyDataSetChanged();
          } else {
              Utils.showToast(activity.context, "修改分组失败，数据库异常");
          }

    }

    @Override
    public void onError(AsyncTask<?, ?, ?> httpTask, Throwable e, String msg) {
        activity.progDialog.dismiss();
        Utils.hideInput(activity.context);
        Utils.showToast(activity.context, msg);
    }
}

/*
 * Callback for the rename-group request. It shows the shared progress dialog during the task. On
 * success it saves the returned group time, hides the keyboard, writes the new name into the local
 * group record and into the displayed group at groupIndex, and notifies the adapter. Errors hide
 * the keyboard and show the server message.
 */
package com.movie.information.activity;

import android.os.AsyncTask;

import com.movie.information.common.DataBaseUtils;
import com.movie.information.common.Utils;
import com.movie.information.task.ResultCallback;
import com.movie.information.view.ProgDialog;

//获取修改分组
class FriendFragmentRenameGroupCallback implements ResultCallback<String> {
    final com.movie.information.activity.FriendFragment owner;
    private final String groupId;
    private final String newName;
    FriendFragmentRenameGroupCallback(com.movie.information.activity.FriendFragment friendFragment, String groupId, String newName) {
        this.owner = friendFragment;
        this.groupId = groupId;
        this.newName = newName;
    }
    @Override
    public void onStart(AsyncTask<?, ?, ?> task) {
        if (owner.progressDialog == null) {
            owner.progressDialog = new ProgDialog(
                    owner.getActivity(), "加载中");
            owner.progressDialog.setCanceledOnTouchOutside(false);
        }
        owner.progressDialog.show();
    }

    @Override
    public void onSuccess(AsyncTask<?, ?, ?> task, String o) {
        owner.progressDialog.dismiss();
        Utils.saveGroupUpdate(owner.getActivity(), o);
        Utils.hideInput(owner.getActivity());
        try {
            owner.groupRecord = DataBaseUtils.getGroupBeanDB(groupId, owner.getActivity());
        } catch (Exception e) {
            e.printStackTrace();
            Utils.showToast(owner.getActivity(),
                    "数据库操作异常");
            return;
        }
        // The list is patched in place instead of reloaded, so groupIndex must still point at the
        // group that was long-pressed when the rename was confirmed.
        if (owner.groupRecord != null) {
            owner.groupRecord.setGroupName(newName);
            owner.groupRecord.save();
            owner.groups.get(owner.groupIndex).setGroupname(newName);
            owner.adapter.notifyDataSetChanged();
        } else {
            Utils.showToast(owner.getActivity(),
                    "修改分组失败，数据库异常");
        }
    }

    @Override
    public void onError(AsyncTask<?, ?, ?> task, Throwable error, String msg) {
        owner.progressDialog.dismiss();
        Utils.hideInput(owner.getActivity());
        Utils.showToast(owner.getActivity(), msg);
    }
}

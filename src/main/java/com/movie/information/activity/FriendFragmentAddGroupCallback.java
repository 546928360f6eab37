/*
 * Callback for the add-group request. While the task runs it shows the shared progress dialog. On
 * success it stores the server's group time, saves a new local group record under the current uid
 * with the returned id and the typed name, and reloads groups and friends from the database to
 * redraw the list. On error it shows the server message and dismisses the progress dialog.
 */
package com.movie.information.activity;

import android.os.AsyncTask;

import com.movie.information.bean.AddGroupBean;
import com.movie.information.chat.FriendGroupInfo;
import com.movie.information.common.DataBaseUtils;
import com.movie.information.common.Utils;
import com.movie.information.task.ResultCallback;
import com.movie.information.view.ProgDialog;

//获取添加分组信息
class FriendFragmentAddGroupCallback implements ResultCallback<AddGroupBean> {
    final com.movie.information.activity.FriendFragment owner;
    private final String groupName;
    FriendFragmentAddGroupCallback(com.movie.information.activity.FriendFragment friendFragment, String s) {
        this.owner = friendFragment;
        this.groupName = s;
    }
    @Override
    public void onStart(AsyncTask<?, ?, ?> task) {
        // progressDialog is created once per fragment, with outside touches disabled, and the
        // rename and delete callbacks reuse it in the same way.
        if (owner.progressDialog == null) {
            owner.progressDialog = new ProgDialog(
                    owner.getActivity(), "加载中");
            owner.progressDialog.setCanceledOnTouchOutside(false);
        }
        owner.progressDialog.show();
    }

    @Override
    public void onSuccess(AsyncTask<?, ?, ?> task, AddGroupBean o) {
        owner.progressDialog.dismiss();
        Utils.hideInput(owner.getActivity());
        Utils.saveGroupUpdate(owner.getActivity(), o.getGroup_time());
        owner.groupRecord = new FriendGroupInfo(
                DataBaseUtils.getUid(owner.getActivity()), o.getGroup_id(), groupName, "0", "0");
        owner.groupRecord.save();

        // A failure while reloading is only printed: the new record stays saved and the list keeps
        // its old content.
        try {
            owner.groupList = DataBaseUtils
                    .getGroupListDB(owner.getActivity());
            owner.friendList = DataBaseUtils
                    .getFriendListDB(owner.getActivity());
            owner.refreshFriendList(owner.groupList, owner.friendList, true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onError(AsyncTask<?, ?, ?> task, Throwable error, String msg) {
        Utils.showToast(owner.getActivity(), msg);
        Utils.hideInput(owner.getActivity());
        owner.progressDialog.dismiss();
    }
}

/*
 * Callback for the delete-group request. On success it saves the returned group time and looks up
 * the local record for groupId. It then finds that group's position among the displayed groups,
 * deletes the record, and passes that group's children to UpdateFriendListToMyFriendGroupDB.
 * Finally it reloads both lists to redraw. Database failures show a toast, and request errors
 * dismiss the progress dialog and show the server message.
 */
package com.movie.information.activity;

import android.os.AsyncTask;

import com.movie.information.common.DataBaseUtils;
import com.movie.information.common.Utils;
import com.movie.information.task.ResultCallback;
import com.movie.information.view.ProgDialog;

//获取删除分组
class FriendFragmentDeleteGroupCallback implements ResultCallback<String> {
    final com.movie.information.activity.FriendFragment owner;
    private final String groupId;
    FriendFragmentDeleteGroupCallback(com.movie.information.activity.FriendFragment friendFragment, String groupId) {
        this.owner = friendFragment;
        this.groupId = groupId;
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

        try {
            owner.groupRecord = DataBaseUtils.getGroupBeanDB(groupId, owner.getActivity());
        } catch (Exception e) {
            e.printStackTrace();
            Utils.showToast(owner.getActivity(),
                    "数据库操作异常");
            return;
        }

        // A null record means no local group has this id; nothing is then deleted and the list is
        // left as it is.
        if (owner.groupRecord != null) {
            // The loop keeps the last index whose group id matches. With displayed ids A, B, C and
            // record B, grouPos ends at 1.
            int grouPos = 0;
            for (int i = 0; i < owner.groups.size(); i++) {
                if (owner.groupRecord.getGroupId().equals(
                        owner.groups.get(i).getGroupid())) {
                    grouPos = i;
                }
            }

            // The children to hand over are read from the displayed groups before groupList and
            // friendList are reloaded and refreshed.
            try {
                //删除自己本地数据库组里信息
                owner.groupRecord = DataBaseUtils.deleteGroupBeanDB(
                        owner.groupRecord.getGroupId(), owner.getActivity());
                //把组里的好友列表，添加到我的好友中。
                DataBaseUtils.UpdateFriendListToMyFriendGroupDB(owner.groups.get(grouPos)
                        .getMfiendchild(), owner.getActivity());

                owner.groupList = DataBaseUtils
                        .getGroupListDB(owner.getActivity());
                owner.friendList = DataBaseUtils
                        .getFriendListDB(owner.getActivity());
                owner.refreshFriendList(owner.groupList, owner.friendList, true);
            } catch (Exception e) {
                e.printStackTrace();
                Utils.showToast(owner.getActivity(),
                        "数据库操作异常");
            }
        }
    }

    @Override
    public void onError(AsyncTask<?, ?, ?> task, Throwable error, String msg) {
        owner.progressDialog.dismiss();
        Utils.showToast(owner.getActivity(), msg);
    }
}

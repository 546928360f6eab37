/*
 * While the task runs it shows the fragment's shared progress dialog, and both outcomes dismiss it
 * and hide the soft keyboard. On success the returned stamp is saved first, then the database rows
 * are changed, then the in-memory row at groupIndex and childIndex, and the adapter is notified.
 */
package com.movie.information.activity;

import android.os.AsyncTask;

import com.movie.information.bean.FriendGroupBean;
import com.movie.information.common.DataBaseUtils;
import com.movie.information.common.Utils;
import com.movie.information.chat.FriendBean;
import com.movie.information.task.ResultCallback;
import com.movie.information.view.ProgDialog;

/**
 * Handles the answer of RemarkFriendTask: it writes the new remark to the local friend row, to its
 * message list entry and to the row on screen.
 */
class UpdateFriendCallback implements ResultCallback<String> {
    final FriendFragment fragment;
    private final String friendId;
    private final String groupId;

    /**
     * Fields are set by position: the second argument goes into friendId and is the key for the
     * friend and message rows, and the third goes into groupId and is the text written as the
     * remark. FriendFragment.updateFriendInfo passes its groupId and friendId in that order.
     */
    UpdateFriendCallback(FriendFragment paramString1, String fgroupId, String ffriendId) {
        this.fragment = paramString1;
        this.friendId = fgroupId;
        this.groupId = ffriendId;
    }

    @Override
    public void onStart(AsyncTask<?, ?, ?> paramAsyncTask) {
    if (fragment.progressDialog == null) {
        fragment.progressDialog = new ProgDialog(fragment.getActivity(), "加载中");
        fragment.progressDialog.setCanceledOnTouchOutside(false);
    }
    fragment.progressDialog.show();

    }

    @Override
    public void onSuccess(AsyncTask<?, ?, ?> paramAsyncTask, String paramString) {
        fragment.progressDialog.dismiss();
        Utils.hideInput(fragment.getActivity());
        Utils.saveFriendUpdate(fragment.getActivity(),paramString);
        try {
            fragment.friendChild = (DataBaseUtils.getFriendChildBeanDB(friendId, fragment.getActivity()));
            fragment.pendingMessage = (DataBaseUtils.getMessageListBeanDB(friendId, fragment.getActivity()));
            // Nothing changes when the friend has no local row; a missing message entry only skips
            // that part.
            if (fragment.friendChild != null) {
                if (fragment.pendingMessage != null) {
                    fragment.pendingMessage.setRemark(groupId);
                    fragment.pendingMessage.save();
                    Utils.saveIsRefreshMessageList(fragment.getActivity(), true);
                }
                fragment.friendChild.setRemark(groupId);
                fragment.friendChild.save();
                // The row on screen is edited in place instead of rebuilt, so groupIndex and
                // childIndex must still point at this friend.
                fragment.groups.get(fragment.groupIndex).getMfiendchild().get(fragment.childIndex).setRemark(groupId);
                fragment.adapter.notifyDataSetChanged();
            }
        } catch (Exception e) {
            e.printStackTrace();
            Utils.showToast(fragment.getActivity(), "数据库操作异常");
        }
    }

    @Override
    public void onError(AsyncTask<?, ?, ?> paramAsyncTask, Throwable paramThrowable, String paramString) {
        fragment.progressDialog.dismiss();
        Utils.hideInput(fragment.getActivity());
        Utils.showToast(fragment.getActivity(), paramString);
    }
}

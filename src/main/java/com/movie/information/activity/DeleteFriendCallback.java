/*
 * Handles the server's answer to FriendTimeTask when a friend is deleted. While the task runs it
 * shows the fragment's shared progress dialog. On success it removes the friend from the local
 * database, drops that friend's message list entry and redraws the list from the database.
 */
package com.movie.information.activity;

import android.os.AsyncTask;

import com.movie.information.common.DataBaseUtils;
import com.movie.information.common.Utils;
import com.movie.information.task.ResultCallback;
import com.movie.information.view.ProgDialog;

class DeleteFriendCallback implements ResultCallback<String> {
    final FriendFragment fragment;
    private final String friendId;

    DeleteFriendCallback(FriendFragment ffragment, String ffriendId) {
        this.fragment = ffragment;
        this.friendId = ffriendId;
    }

    @Override
    public void onStart(AsyncTask<?, ?, ?> paramAsyncTask) {
        // The dialog is made once and kept on the fragment, so every callback that uses it shows
        // and dismisses the same instance.
        if (this.fragment.progressDialog == null) {
            this.fragment.progressDialog = new ProgDialog(this.fragment.getActivity(), "加载中");
            this.fragment.progressDialog.setCanceledOnTouchOutside(false);
        }
        this.fragment.progressDialog.show();
    }

    @Override
    public void onSuccess(AsyncTask<?, ?, ?> paramAsyncTask, String paramString) {
        this.fragment.progressDialog.dismiss();
        // Stores the returned string with saveFriendUpdate, the same store FriendGroupsCallback
        // writes its friend stamp to.
        Utils.saveFriendUpdate(this.fragment.getActivity(), paramString);
        try {
            DataBaseUtils.deleteFriendChildBeanDB(friendId, this.fragment.getActivity());
            this.fragment.messageBean = (DataBaseUtils.getMessageListBeanDB(friendId, this.fragment.getActivity()));
            if (this.fragment.messageBean != null) {
                this.fragment.messageBean.delete();
                // Set only when an entry was actually deleted, so the message list is told to
                // reload just when it changed.
                Utils.saveIsRefreshMessageList(this.fragment.getActivity(), true);
            }
            this.fragment.groupList = (DataBaseUtils.getGroupListDB(this.fragment.getActivity()));
            this.fragment.friendList = (DataBaseUtils.getFriendListDB(this.fragment.getActivity()));
            // Groups and friends are reread from the database rather than edited in memory, so
            // each group's count follows the deletion.
            this.fragment.refreshFriendList(this.fragment.groupList, this.fragment.friendList, true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onError(AsyncTask<?, ?, ?> paramAsyncTask, Throwable paramThrowable, String paramString) {
        this.fragment.progressDialog.dismiss();
        Utils.showToast(this.fragment.getActivity(), paramString);
    }
}

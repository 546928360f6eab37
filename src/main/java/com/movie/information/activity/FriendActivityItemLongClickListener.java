/*
 * Handles a long press on the friend list by working out whether a group header or a friend row
 * was pressed and opening the matching management menu. The pressed positions are stored on the
 * activity, and the menu's click listeners all get this listener. Through it they reach that
 * shared state to act on the pressed row.
 */
package com.movie.information.activity;

import android.view.View;
import android.widget.AdapterView;

import com.movie.bjmovieinformation.R;
import com.movie.information.common.Utils;

class FriendActivityItemLongClickListener implements AdapterView.OnItemLongClickListener {
    final FriendActivity activity;
    FriendActivityItemLongClickListener(final FriendActivity activity) {
        this.activity = activity;
    }
    @Override
    public boolean onItemLongClick(AdapterView<?> adapterView, View view, int i, long l) {
        // Positions come from the row's tags keyed by the two layout ids. An absent tag would fail
        // when unboxed to int.
        activity.groupPosition = (Integer)view.getTag(R.layout.list_item_friendgroup);
        activity.childPosition = (Integer)view.getTag(R.layout.list_item_friend);

        // A child position of -1 marks a group header. Group 0 is the fixed friend group and gets
        // only a toast.
        if (activity.childPosition == -1) {
            //分组菜单
            if (activity.groupPosition == 0) {
                Utils.showToast(activity.context, "我的好友分组不可编辑");
            } else {
                activity.dialogFactory.createUpMidDownMenuDialog("分组管理", "修改分组", "删除分组", "添加分组", "取消");
                // The "添加分组" entry is hidden, so a group row offers only edit, delete and cancel.
                activity.dialogFactory.downTextView.setVisibility(View.GONE);

                activity.dialogFactory.upTextView.setOnClickListener(new GroupEditClickListener(this));

                activity.dialogFactory.midTextView.setOnClickListener(new GroupDeleteClickListener(this));

                activity.dialogFactory.cancelTextView.setOnClickListener(new GroupMenuCloseDialogClickListener(this));
            }
        } else {
            //好友菜单
            activity.dialogFactory.createUpMidDownMenuDialog("好友管理", "修改备注名", "删除好友", "移动分组", "取消");

            activity.dialogFactory.upTextView.setOnClickListener(new RemarkEditClickListener(this));

            activity.dialogFactory.midTextView.setOnClickListener(new DeleteFriendClickListener(this));

            activity.dialogFactory.downTextView.setOnClickListener(new MoveFriendClickListener(this));

            activity.dialogFactory.cancelTextView.setOnClickListener(new DialogDismissClickListener(this));

        }


        // Returning true marks the long press as handled.
        return true;
    }

}

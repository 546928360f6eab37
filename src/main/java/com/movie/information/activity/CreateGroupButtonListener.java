/*
 * Head-bar right-button handler that opens a group-name input dialog on the activity's
 * dialogFactory. It then gives the dialog's confirm and cancel buttons listeners that keep a
 * reference back to this object, so they can reach the activity through it.
 */
package com.movie.information.activity;

import android.widget.Button;

import com.movie.information.view.HeadBar;

class CreateGroupButtonListener implements
        HeadBar.RightButtonClickListener {
    final FriendActivity   activity;

    CreateGroupButtonListener(FriendActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRightButtonClicked(Button btn) {
        activity.dialogFactory.createInputDialog("新建分组", "请输入分组名称", "确定", "取消");
        activity.dialogFactory.okTextView
                .setOnClickListener(new CreateGroupConfirmListener(this)
        );
        activity.dialogFactory.noTextView
                .setOnClickListener(new CreateGroupCancelListener(this)
        );

    }

}

/*
 * Handles a tap on the head bar's left text on the add-friend exact search screen by closing that
 * screen.
 */
package com.movie.information.activity;

import android.widget.TextView;

import com.movie.information.view.HeadBar.LeftTextViewClickListener;

/**
 * 添加好友页面返回按钮
 *
 */
class AddFriendLeftTextListener implements LeftTextViewClickListener {
    final AddFriendExactSearchActivity activity;

    AddFriendLeftTextListener(AddFriendExactSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLeftTextViewClicked(TextView leftTextView) {
        // No confirmation is asked; the screen closes at once.
        activity.finish();
    }

}

/*
 * Head-bar left-text handler for the move-to-group screen that does the same as the left-button
 * handler: it finishes the activity, then calls Utils.hideInput with its context.
 */
package com.movie.information.activity;

import android.widget.TextView;

import com.movie.information.common.Utils;
import com.movie.information.view.HeadBar;

class MoveGroupLeftTextListener implements
        HeadBar.LeftTextViewClickListener {
    final FriendMoveGroupListActivity   activity;

    MoveGroupLeftTextListener(FriendMoveGroupListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLeftTextViewClicked(TextView textView) {
        activity.finish();
        Utils.hideInput(activity.context);
    }
}

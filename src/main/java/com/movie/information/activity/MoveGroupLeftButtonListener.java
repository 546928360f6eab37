/*
 * Head-bar left-button handler for the move-to-group screen: it finishes the activity, then calls
 * Utils.hideInput with its context. It does the same as MoveGroupLeftTextListener, but for the
 * button.
 */
package com.movie.information.activity;

import android.widget.Button;

import com.movie.information.common.Utils;
import com.movie.information.view.HeadBar;

class MoveGroupLeftButtonListener implements HeadBar.LeftButtonClickListener {
    final FriendMoveGroupListActivity   activity;

    MoveGroupLeftButtonListener(FriendMoveGroupListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLeftButtonClicked(Button btn) {
        activity.finish();
        Utils.hideInput(activity.context);
    }
}

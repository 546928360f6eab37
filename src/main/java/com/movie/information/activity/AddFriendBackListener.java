/*
 * Closes the exact-search screen when the head bar's left button is tapped, by calling finish on
 * the activity it holds.
 */
package com.movie.information.activity;

import android.widget.Button;

import com.movie.information.view.HeadBar;

class AddFriendBackListener implements HeadBar.LeftButtonClickListener {
    final AddFriendExactSearchActivity activity;

    AddFriendBackListener(AddFriendExactSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLeftButtonClicked(Button b) {
        activity.finish();
    }
}

package com.movie.information.activity;

import android.widget.Button;

import com.movie.information.view.HeadBar;

/**
 * Sends the header's right button to the activity's share, with both flags false and a null middle
 * argument.
 */
class ActionDetailRightButtonListener3 implements
        HeadBar.RightButtonClickListener {
    final ActionDetailActivity2 activity;

    ActionDetailRightButtonListener3(ActionDetailActivity2 activity) {
        this.activity = activity;
    }

    @Override
    public void onRightButtonClicked(Button btn) {
        activity.share(false, null, false);
    }
}

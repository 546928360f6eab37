/*
 * Head-bar right-button handler for ActionDetailActivity2 that calls the activity's share method
 * with the arguments false, null and false when the button is pressed.
 */
package com.movie.information.activity;

import android.widget.Button;

import com.movie.information.view.HeadBar;

class WebActionDetailRightButtonListener implements
        HeadBar.RightButtonClickListener {
    final ActionDetailActivity2 activity;

    WebActionDetailRightButtonListener(ActionDetailActivity2 activity) {
        this.activity = activity;
    }

    @Override
    public void onRightButtonClicked(Button btn) {
        activity.share(false, null, false);
    }
}

/*
 * Handles the head bar's right button by opening the activity's share dialog with the arguments
 * false, null and false. Nothing is reloaded here.
 */
package com.movie.information.activity;

import android.widget.Button;

import com.movie.information.view.HeadBar.RightButtonClickListener;

class ReloadClickListener implements RightButtonClickListener {
    final TabHost1Activity activity;

    ReloadClickListener(final TabHost1Activity paramTabHost1Activity) {
        activity = paramTabHost1Activity;
    }

    @Override
    public void onRightButtonClicked(Button paramButton) {
        activity.showShareDialog(false, null, false);
    }
}

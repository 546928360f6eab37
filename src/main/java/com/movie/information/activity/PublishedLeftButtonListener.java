/*
 * Closes PublishedNRActivity from the head bar's left button and then hides the soft keyboard
 * through the activity's context.
 */
package com.movie.information.activity;

import android.widget.Button;

import com.movie.information.common.Utils;
import com.movie.information.view.HeadBar;

class PublishedLeftButtonListener implements HeadBar.LeftButtonClickListener {
    final PublishedNRActivity activity;

    PublishedLeftButtonListener(PublishedNRActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLeftButtonClicked(Button button) {
        // finish() does not destroy the activity at once, so its context can still be used to hide
        // the keyboard right after.
        activity.finish();
        Utils.hideInput(activity.context);
    }
}

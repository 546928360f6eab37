/*
 * Sends taps on the head bar's left text to backDialog, the same path the left button uses, so
 * both exits behave alike.
 */
package com.movie.information.activity;

import android.widget.TextView;

import com.movie.information.view.HeadBar;

class PublishProptLeftTextBackListener implements HeadBar.LeftTextViewClickListener {
    final PublishNRProptActivity activity;

    PublishProptLeftTextBackListener(PublishNRProptActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLeftTextViewClicked(TextView lifeTextView) {
        activity.backDialog();
    }
}

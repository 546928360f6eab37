/*
 * Closes PublishNoticeTypeChooseActivity when the head bar's left text view is tapped, the same as
 * the left-button listener.
 */
package com.movie.information.activity;

import android.widget.TextView;

import com.movie.information.view.HeadBar;

class PublishTypeChooseLeftTextListener implements HeadBar.LeftTextViewClickListener {
    final PublishNoticeTypeChooseActivity activity;

    PublishTypeChooseLeftTextListener(PublishNoticeTypeChooseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLeftTextViewClicked(TextView textView) {
        activity.finish();
    }
}

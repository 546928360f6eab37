/*
 * Gives the head bar's left text view the same back action as the button: result code 902 is set
 * before finish so that it reaches the calling activity.
 */
package com.movie.information.activity;

import android.widget.TextView;

import com.movie.information.view.HeadBar.LeftTextViewClickListener;

class NotifyDetailTextBackListener implements LeftTextViewClickListener {
    final SystemNotifyDetailActivity activity;

    NotifyDetailTextBackListener(SystemNotifyDetailActivity systemNotifyDetailActivity) {
        this.activity = systemNotifyDetailActivity;
    }

    @Override
    public void onLeftTextViewClicked(TextView leftTextButton) {
        this.activity.setResult(902);
        this.activity.finish();
    }
}

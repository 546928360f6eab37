/*
 * Handles the head bar's left text view on SystemNotifyActivity: it sets result code 902 before
 * finishing, so the caller sees the same result as from the back button.
 */
package com.movie.information.activity;

import android.widget.TextView;

import com.movie.information.view.HeadBar.LeftTextViewClickListener;

class SystemNotifyTextBackListener implements LeftTextViewClickListener {
    final SystemNotifyActivity activity;

    SystemNotifyTextBackListener(SystemNotifyActivity systemNotifyActivity) {
        this.activity = systemNotifyActivity;
    }

    @Override
    public void onLeftTextViewClicked(TextView leftTextButton) {
        this.activity.setResult(902);
        this.activity.finish();
    }
}

package com.movie.information.activity;

import android.widget.Button;

import com.movie.information.view.HeadBar.LeftButtonClickListener;

/**
 * Handles the head bar's left button on SystemNotifyActivity: it sets result code 902, then
 * finishes, so the calling activity receives 902 in its result callback.
 */
class SystemNotifyBackListener implements LeftButtonClickListener {
    final SystemNotifyActivity activity;

    SystemNotifyBackListener(SystemNotifyActivity systemNotifyActivity) {
        this.activity = systemNotifyActivity;
    }

    @Override
    public void onLeftButtonClicked(Button leftButton) {
        this.activity.setResult(902);
        this.activity.finish();
    }
}

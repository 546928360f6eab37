/*
 * Handles the head bar's left button on SystemNotifyDetailActivity: it sets result code 902 and
 * then finishes, so the activity that started it receives 902 in its result callback.
 */
package com.movie.information.activity;

import android.widget.Button;

import com.movie.information.view.HeadBar.LeftButtonClickListener;

class NotifyDetailBackListener implements LeftButtonClickListener {
    final SystemNotifyDetailActivity activity;

    NotifyDetailBackListener(SystemNotifyDetailActivity systemNotifyDetailActivity) {
        this.activity = systemNotifyDetailActivity;
    }

    @Override
    public void onLeftButtonClicked(Button leftButton) {
        this.activity.setResult(902);
        this.activity.finish();
    }
}

/*
 * Back-button handler for the email screen. It finishes EmailActivity and then calls
 * Utils.hideInput with the activity's context.
 */
package com.movie.information.activity;

import android.widget.Button;

import com.movie.information.common.Utils;
import com.movie.information.view.HeadBar;

/**
 * 邮件 — 回退监听器
 */
class EmailBackListener implements HeadBar.LeftButtonClickListener {

    final EmailActivity activity;

    EmailBackListener(EmailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLeftButtonClicked(Button leftButton) {
        activity.finish();
        Utils.hideInput(activity.context);
    }
}

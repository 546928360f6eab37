/*
 * Send handler for the email screen. It requires a non-empty title and then a non-empty body,
 * toasting the first one missing, and only then calls sendEmail and hides input.
 */
package com.movie.information.activity;

import android.widget.Button;

import com.movie.information.common.Utils;
import com.movie.information.view.HeadBar;

/**
 * 邮件 发送监听器
 */
class EmailSendListener implements HeadBar.RightButtonClickListener {

    final EmailActivity activity;

    EmailSendListener(EmailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRightButtonClicked(Button rightButton) {
        if (Utils.isEmpty(activity.titleEdit.getText().toString())) {
            Utils.showToast(activity.context, "标题不能为空");
        } else if (Utils.isEmpty(activity.contentEdit.getText().toString())) {
            Utils.showToast(activity.context, "内容不能为空");
        } else {
            activity.sendEmail();
            // hideInput runs only after sendEmail; when a check fails, only the toast is shown.
            Utils.hideInput(activity.context);
        }
    }
}

/*
 * Checks the text in the dialog factory's et_change field before sending it as a leave message.
 * When Utils.isEmpty reports the text empty, a toast is shown and the dialog stays open. Otherwise
 * the dialog is closed first and the text is then passed to sendLeaveMessage.
 */
package com.movie.information.activity;

import android.view.View;

import com.movie.information.common.Utils;

class BusinessCardVerifyClickListener implements View.OnClickListener {

    final BusinessCardActivity activity;

    BusinessCardVerifyClickListener(BusinessCardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (Utils.isEmpty(activity.dialogFactory.et_change.getText().toString())) {
            Utils.showToast(activity.context, "验证信息不能为空");
        } else {
            activity.dialogFactory.closeDialog();
            activity.sendLeaveMessage(activity.dialogFactory.et_change.getText()
                    .toString());
        }
    }

}

/*
 * Drives the forgot-password screen while the reset request runs. On start, a progress dialog is
 * shown and the submit button is disabled. On error, the dialog closes, the message is toasted and
 * the button is enabled again so the user can retry. On success, the user is marked logged out,
 * the account and plain password are stored, a message for the phone or email type is shown, and
 * the screen closes.
 */
package com.movie.information.activity;

import android.os.AsyncTask;
import android.widget.Toast;

import com.movie.information.common.DataBaseUtils;
import com.movie.information.common.Utils;
import com.movie.information.task.ResultCallback;

class ForgetPasswordTaskCallback implements ResultCallback<Void> {
    final ForgetPasswordActivity activity;
    ForgetPasswordTaskCallback(ForgetPasswordActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onStart(AsyncTask<?, ?, ?> task) {
        activity.progDialog.show();

        //设置提交按钮
        activity.headBar.setRightBtnClickable(false);
    }

    @Override
    public void onError(AsyncTask<?, ?, ?> task, Throwable error, String msg) {
        activity.progDialog.dismiss();
        Toast.makeText(activity.context, msg, Toast.LENGTH_SHORT).show();

        //设置提交按钮
        activity.headBar.setRightBtnClickable(true);
    }

    @Override
    public void onSuccess(AsyncTask<?, ?, ?> task, Void result) {
        activity.progDialog.dismiss();
        DataBaseUtils.setLoginState(activity.context, false);
        Utils.saveUserName(activity.context, activity.account);
        Utils.savePass(activity.context, activity.password);
        if ("1".equals(Utils.getForgetType(activity.context))) {
            Utils.showToast(activity.context, "密码重置成功请牢记密码");
        } else if ("2".equals(Utils.getForgetType(activity.context))) {
            Utils.showToast(activity.context, "邮箱找回成功，请登录邮箱点击链接，完成激活重置，之后就可以用新设置的密码重新登录了！");
        }
        activity.finish();
    }
}

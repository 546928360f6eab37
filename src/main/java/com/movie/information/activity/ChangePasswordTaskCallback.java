/*
 * Callback for the activity's password-change task. onStart shows the progress dialog and disables
 * the head bar's right button so a second submission can't start, and onError dismisses the
 * dialog, shows the message and re-enables the button. onSuccess saves the account and the entered
 * new password through Utils, shows a message that depends on the forget type, and finishes the
 * activity.
 */
package com.movie.information.activity;

import android.os.AsyncTask;
import android.widget.Toast;

import com.movie.information.common.Utils;
import com.movie.information.task.ResultCallback;

class ChangePasswordTaskCallback implements ResultCallback<Void> {
	final ChangePasswordActivity activity;
	
	ChangePasswordTaskCallback(ChangePasswordActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onStart(AsyncTask<?, ?, ?> task) {
		activity.progressDialog.show();
		activity.headBar.setRightBtnClickable(false);
	}
	
	@Override
	public void onError(AsyncTask<?, ?, ?> task, Throwable error, String message) {
		activity.progressDialog.dismiss();
		Toast.makeText(activity.context, message, Toast.LENGTH_SHORT).show();
		activity.headBar.setRightBtnClickable(true);
	}
	
	@Override
	public void onSuccess(AsyncTask<?, ?, ?> task, Void result) {
		activity.progressDialog.dismiss();
		Utils.saveUserName(activity.context, activity.account);
		Utils.savePass(activity.context, activity.password);
		if ("1".equals(Utils.getForgetType(activity.context))) {
			Utils.showToast(activity.context, "密码修改成功请牢记密码");
		} else if ("2".equals(Utils.getForgetType(activity.context))) {
			Utils.showToast(activity.context, "邮箱修改密码成功，请登录邮箱点击链接，完成激活重置，之后就可以用新设置的密码重新登录了！");
		}
		activity.finish();
	}
}

/*
 * Callback for the verification-code request started by the phone fragment. onStart shows the
 * fragment's progress dialog, and onSuccess dismisses it and shows a toast. onError also cancels
 * the countdown, restores the button's text, colour and clickability, and sets codeReady and
 * phoneValid to true, so the user can request a new code right away.
 */
package com.movie.information.activity;

import android.os.AsyncTask;

import com.movie.bjmovieinformation.R;
import com.movie.information.common.Utils;
import com.movie.information.task.ResultCallback;

class PhoneCodeTaskCallback implements ResultCallback<Void> {
	final ChangePasswordPhoneFragment fragment;
	
	PhoneCodeTaskCallback(ChangePasswordPhoneFragment fragment) {
		this.fragment = fragment;
	}
	
	@Override
	public void onStart(AsyncTask<?, ?, ?> task) {
		fragment.progDialog.show();
	}
	
	@Override
	public void onError(AsyncTask<?, ?, ?> task, Throwable error, String message) {
		fragment.progDialog.dismiss();
		Utils.showToast(fragment.context, message);
		fragment.phoneCodeButton.setText("获取验证码");
		fragment.phoneCodeButton.setEnabled(true);
		fragment.cancelCountdown();
		fragment.codeReady = true;
		fragment.phoneValid = true;
		fragment.phoneCodeButton.setTextColor(fragment.getResources().getColor(R.color.headbar_color));
		fragment.phoneCodeButton.setClickable(true);
	}
	
	@Override
	public void onSuccess(AsyncTask<?, ?, ?> task, Void result) {
		fragment.progDialog.dismiss();
		Utils.showToast(fragment.context, "获取验证码请求已发送，请查看短信！");
	}
}

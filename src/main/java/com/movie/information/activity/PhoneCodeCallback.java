/*
 * Reacts to the verification-code request sent by PhoneGetPasswordFragment, showing the fragment's
 * progress dialog at start and dismissing it on either outcome. On error it stops the countdown
 * and restores the code button so the user can ask again. On success it only reports that the SMS
 * request was sent.
 */
package com.movie.information.activity;

import android.os.AsyncTask;

import com.movie.bjmovieinformation.R;
import com.movie.information.common.Utils;
import com.movie.information.task.ResultCallback;

class PhoneCodeCallback implements ResultCallback<Void> {
	final PhoneGetPasswordFragment fragment;

	PhoneCodeCallback(PhoneGetPasswordFragment phoneGetPassWordFragment) {
		this.fragment = phoneGetPassWordFragment;
	}

	@Override
	public void onStart(AsyncTask<?, ?, ?> task) {
		fragment.progressDialog.show();
	}

	@Override
	public void onError(AsyncTask<?, ?, ?> task, Throwable t,
			String errorMessage) {
		fragment.progressDialog.dismiss();
		Utils.showToast(this.fragment.context, errorMessage);
		this.fragment.phoneCodeButton.setText("获取验证码");
		this.fragment.phoneCodeButton.setEnabled(true);
		// Cancelling also nulls the timer, so the next request builds a fresh 60-second countdown.
		// The flags are then reset so the phone watcher and the click handler accept another
		// request.
		this.fragment.cancelCountDown();
        this.fragment.canRequestCode = true;
		this.fragment.phoneValid = true;
		this.fragment.phoneCodeButton.setBackgroundResource(R.drawable.yellow_corner);
		this.fragment.phoneCodeButton.setClickable(true);
		
	}

	@Override
	public void onSuccess(AsyncTask<?, ?, ?> task, Void result) {
		this.fragment.progressDialog.dismiss();
		Utils.showToast(this.fragment.context, "获取验证码请求已发送，请查看短信！");
	}
}

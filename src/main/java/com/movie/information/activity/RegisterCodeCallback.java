/*
 * Reacts to the registration verification-code request of PhoneRegistrationFragment, showing its
 * progress dialog at start and dismissing it on either outcome. On error the countdown is
 * cancelled and the code button is restored with its flags reset for another try. On success a
 * toast says the SMS request was sent.
 */
package com.movie.information.activity;

import android.os.AsyncTask;

import com.movie.bjmovieinformation.R;
import com.movie.information.common.Utils;
import com.movie.information.task.ResultCallback;

class RegisterCodeCallback implements ResultCallback<Void> {
	final PhoneRegistrationFragment fragment;

	RegisterCodeCallback(PhoneRegistrationFragment phoneRegistrationFragment) {
		this.fragment = phoneRegistrationFragment;
	}

	@Override
	public void onStart(AsyncTask<?, ?, ?> task) {
		this.fragment.progDialog.show();
	}

	@Override
	public void onError(AsyncTask<?, ?, ?> task, Throwable t,
			String errorMessage) {
		this.fragment.progDialog.dismiss();
		Utils.showToast(this.fragment.context, errorMessage);
		this.fragment.codeButton.setText("获取验证码");
		this.fragment.codeButton.setEnabled(true);
		// After cancelling, agreeChecked and canSendCode are set true so that RegisterPhoneWatcher
		// checks edits again and the button accepts clicks.
		this.fragment.cancelCountDown();
        this.fragment.agreeChecked = true;
		this.fragment.canSendCode = true;
		this.fragment.codeButton.setBackgroundResource(R.drawable.yellow_corner1);
		this.fragment.codeButton.setClickable(true);
		
	}

	@Override
	public void onSuccess(AsyncTask<?, ?, ?> task, Void result) {
		this.fragment.progDialog.dismiss();
		Utils.showToast(this.fragment.context, "获取验证码请求已发送，请查看短信！");
	}
}

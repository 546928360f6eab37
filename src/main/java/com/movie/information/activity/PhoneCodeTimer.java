/*
 * Countdown that drives the code button while a verification code is pending. onTick disables the
 * button and clears codeReady on the first tick, then shows the whole seconds left on each tick.
 * onFinish restores the button text and sets codeReady again. It then re-checks the current number
 * and makes the button clickable with headbar_color only if the number is a valid mobile number.
 */
package com.movie.information.activity;

import android.os.CountDownTimer;

import com.movie.bjmovieinformation.R;
import com.movie.information.common.Utils;

class PhoneCodeTimer extends CountDownTimer {
	final ChangePasswordPhoneFragment fragment;
	
	public PhoneCodeTimer(ChangePasswordPhoneFragment fragment,
			long millisInFuture, long countDownInterval) {
		super(millisInFuture, countDownInterval);
		this.fragment = fragment;
	}

	@Override
	public void onFinish() {
		fragment.phoneCodeButton.setText("获取验证码");
		fragment.phoneCodeButton.setEnabled(true);
		if (fragment.phoneCodeButton != null) {
			fragment.codeReady = true;
			if(Utils.isMobileNum(fragment.phoneEditText.getText().toString())){
				fragment.phoneValid = true;
				fragment.phoneCodeButton.setTextColor(fragment.getResources().getColor(
						R.color.headbar_color));
				fragment.phoneCodeButton.setClickable(true);
			}else{
				fragment.phoneValid = false;
				fragment.phoneCodeButton.setTextColor(fragment.getResources().getColor(
						R.color.black_light));
				fragment.phoneCodeButton.setClickable(false);
			}
			
		}
	}

	@Override
	public void onTick(long millisUntilFinished) {
		if (fragment.phoneCodeButton.isEnabled()) {
			fragment.codeReady = false;
			fragment.phoneCodeButton.setEnabled(false);
		}
		// The integer division truncates; for example, 59999 ms left shows "59".
		fragment.phoneCodeButton.setText(String.valueOf((int) (millisUntilFinished / 1000)));
	}

}

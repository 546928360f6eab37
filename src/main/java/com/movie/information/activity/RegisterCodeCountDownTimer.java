/*
 * Drives the resend delay on PhoneRegistrationFragment's code button. Each tick disables the
 * button and shows the seconds left, and onFinish enables it again. agreeChecked is false during
 * the countdown, which stops RegisterPhoneWatcher from restyling the button until onFinish sets it
 * true.
 */
package com.movie.information.activity;

import android.os.CountDownTimer;

import com.movie.bjmovieinformation.R;
import com.movie.information.common.Utils;

class RegisterCodeCountDownTimer extends CountDownTimer {
    final PhoneRegistrationFragment fragment;

    public RegisterCodeCountDownTimer(PhoneRegistrationFragment fragment,
                                      long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.fragment = fragment;
    }

    @Override
    public void onFinish() {
        this.fragment.codeButton.setText("获取验证码");
        this.fragment.codeButton.setEnabled(true);
        if (this.fragment.codeButton != null) {
            this.fragment.agreeChecked = true;
            // The phone number may have been edited during the wait, so it is validated again to
            // pick a clickable yellow or unclickable gray button and the matching canSendCode
            // value.
            if (Utils.isMobileNum(this.fragment.phoneEdit.getText().toString())) {
                this.fragment.canSendCode = true;
                this.fragment.codeButton.setBackgroundResource(R.drawable.yellow_corner1);
                this.fragment.codeButton.setClickable(true);
            } else {
                this.fragment.canSendCode = false;
                this.fragment.codeButton.setBackgroundResource(R.drawable.gray_corner1);
                this.fragment.codeButton.setClickable(false);
            }
        }
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Only the first tick finds the button enabled, so the flag change happens once.
        if (this.fragment.codeButton.isEnabled()) {
            this.fragment.agreeChecked = false;
            this.fragment.codeButton.setEnabled(false);
        }
        // Seconds are truncated: 4,999 ms left shows as 4.
        this.fragment.codeButton.setText((int) (millisUntilFinished / 1000) + "");
    }
}

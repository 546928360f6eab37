/*
 * Runs the resend delay for the code button of PhoneGetPasswordFragment. Each tick disables the
 * button and shows the remaining seconds, and when time runs out the button is enabled again.
 * canRequestCode is false during the countdown, which makes PhoneNumberWatcher ignore edits to the
 * phone field until onFinish sets it back.
 */
package com.movie.information.activity;

import android.os.CountDownTimer;

import com.movie.bjmovieinformation.R;
import com.movie.information.common.Utils;

class PhoneCodeCountDownTimer extends CountDownTimer {
    final PhoneGetPasswordFragment fragment;

    public PhoneCodeCountDownTimer(PhoneGetPasswordFragment fragment,
                                   long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.fragment = fragment;
    }

    @Override
    public void onFinish() {
        this.fragment.phoneCodeButton.setText("获取验证码");
        this.fragment.phoneCodeButton.setEnabled(true);
        if (this.fragment.phoneCodeButton != null) {
            this.fragment.canRequestCode = true;
            // The phone text may have changed while the count ran, so validity is checked again
            // here to choose the yellow, clickable button or the gray, unclickable one.
            if (Utils.isMobileNum(this.fragment.phoneInput.getText().toString())) {
                this.fragment.phoneValid = true;
                this.fragment.phoneCodeButton.setBackgroundResource(R.drawable.yellow_corner);
                this.fragment.phoneCodeButton.setClickable(true);
            } else {
                this.fragment.phoneValid = false;
                this.fragment.phoneCodeButton.setBackgroundResource(R.drawable.gray_corner);
                this.fragment.phoneCodeButton.setClickable(false);
            }
        }
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Only the first tick sees an enabled button, so the flag and the enabled state change
        // once per countdown.
        if (this.fragment.phoneCodeButton.isEnabled()) {
            this.fragment.canRequestCode = false;
            this.fragment.phoneCodeButton.setEnabled(false);
        }
        // Shows whole seconds, truncated: 59,500 ms remaining shows as 59.
        this.fragment.phoneCodeButton.setText((int) (millisUntilFinished / 1000) + "");
    }
}

/*
 * Watches the phone field of PhoneGetPasswordFragment while no countdown is running. It stores the
 * text in phoneNumber and sets phoneValid from Utils.isMobileNum. It also switches the phone
 * field, its icon, the forget button and the code button between a yellow valid look and a gray
 * invalid one.
 */
package com.movie.information.activity;

import android.text.Editable;
import android.text.TextWatcher;

import com.movie.bjmovieinformation.R;
import com.movie.information.common.Utils;

class PhoneNumberWatcher implements TextWatcher {
    final PhoneGetPasswordFragment fragment;

    PhoneNumberWatcher(PhoneGetPasswordFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count,
                                  int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // While canRequestCode is false the countdown controls the code button, so edits are
        // ignored here, and PhoneCodeCountDownTimer.onFinish checks the number again when it ends.
        if(this.fragment.canRequestCode){
            this.fragment.phoneNumber = this.fragment.phoneInput.getText().toString();
            // A valid number makes the code button clickable, and onClick then sends a request
            // because phoneValid is true.
            if (Utils.isMobileNum(this.fragment.phoneNumber)) {
                this.fragment.phoneValid = true;
                this.fragment.phoneCodeButton.setBackgroundResource(R.drawable.yellow_corner1);
                this.fragment.phoneInput.setTextColor(this.fragment.context.getResources().getColor(R.color.headbar_color));
                this.fragment.forgetButton.setBackgroundResource(R.drawable.yellow_corner_bg);
                this.fragment.phoneIcon.setBackgroundResource(R.drawable.icon_phone_true);
                this.fragment.phoneCodeButton.setClickable(true);
            }else{
                this.fragment.phoneValid = false;
                this.fragment.phoneCodeButton.setBackgroundResource(R.drawable.gray_corner1);
                this.fragment.phoneInput.setTextColor(this.fragment.context.getResources().getColor(R.color.hint_text_color));
                this.fragment.forgetButton.setBackgroundResource(R.drawable.gray_corner_bg);
                this.fragment.phoneIcon.setBackgroundResource(R.drawable.icon_phone_false);
                this.fragment.phoneCodeButton.setClickable(false);
            }
        }
    }
};

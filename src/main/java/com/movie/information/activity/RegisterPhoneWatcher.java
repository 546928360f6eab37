/*
 * Watches the phone field of PhoneRegistrationFragment while agreeChecked is true. It stores the
 * text in phone and sets canSendCode from Utils.isMobileNum. It also switches the field, the first
 * icon, the register button and the code button between a yellow valid look and a gray invalid
 * one.
 */
package com.movie.information.activity;

import android.text.Editable;
import android.text.TextWatcher;

import com.movie.bjmovieinformation.R;
import com.movie.information.common.Utils;

class RegisterPhoneWatcher implements TextWatcher {
    final PhoneRegistrationFragment fragment;

    RegisterPhoneWatcher(PhoneRegistrationFragment fragment) {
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
        // agreeChecked is false while RegisterCodeCountDownTimer runs, so edits made then leave
        // the disabled button alone, and onFinish checks the number again.
        if(this.fragment.agreeChecked){
            this.fragment.phone = this.fragment.phoneEdit.getText().toString();
            // The register button's background follows phone validity only; the state of the code
            // field does not enter this check.
            if (Utils.isMobileNum(this.fragment.phone)) {
                this.fragment.canSendCode = true;
                this.fragment.codeButton.setBackgroundResource(R.drawable.yellow_corner1);
                this.fragment.phoneEdit.setTextColor(this.fragment.context.getResources().getColor(R.color.headbar_color));
                this.fragment.registerButton.setBackgroundResource(R.drawable.yellow_corner_bg);
                this.fragment.iconImage1.setBackgroundResource(R.drawable.icon_phone_true);
                this.fragment.codeButton.setClickable(true);
            }else{
                this.fragment.canSendCode = false;
                this.fragment.codeButton.setBackgroundResource(R.drawable.gray_corner1);
                this.fragment.phoneEdit.setTextColor(this.fragment.context.getResources().getColor(R.color.hint_text_color));
                this.fragment.registerButton.setBackgroundResource(R.drawable.gray_corner_bg);
                this.fragment.iconImage1.setBackgroundResource(R.drawable.icon_phone_false);
                this.fragment.codeButton.setClickable(false);
            }
        }
    }
};

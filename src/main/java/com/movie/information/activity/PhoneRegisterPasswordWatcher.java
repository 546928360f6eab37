/*
 * Re-reads the password field on each text change, stores its text on the fragment, and switches
 * the field's text color and the third status icon between a valid and an invalid look.
 */
package com.movie.information.activity;

import android.text.Editable;
import android.text.TextWatcher;

import com.movie.bjmovieinformation.R;
import com.movie.information.common.Utils;

/**
 * Styles the registration password field by Utils.isPassWord on every keystroke.
 */
class PhoneRegisterPasswordWatcher implements TextWatcher {
    final PhoneRegistrationFragment fragment;

    PhoneRegisterPasswordWatcher(PhoneRegistrationFragment fragment) {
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
        // The password text is stored in fragment.userName. Code reading userName gets this
        // field's contents.
        this.fragment.userName = this.fragment.passwordEdit.getText().toString();
        if (Utils.isPassWord(this.fragment.userName)) {
            // headbar_color and icon_pass_true mark text that passes Utils.isPassWord.
            this.fragment.passwordEdit.setTextColor(this.fragment.context.getResources().getColor(R.color.headbar_color));
            this.fragment.iconImage3.setBackgroundResource(R.drawable.icon_pass_true);
        }else{
            // Otherwise the hint color and icon_pass_false are set, so deleting characters can
            // turn a valid look back to invalid.
            this.fragment.passwordEdit.setTextColor(this.fragment.context.getResources().getColor(R.color.hint_text_color));
            this.fragment.iconImage3.setBackgroundResource(R.drawable.icon_pass_false);
        }
    }
};

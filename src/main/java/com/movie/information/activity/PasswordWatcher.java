/*
 * Watches the password field of PhoneGetPasswordFragment. On each change it stores the text in the
 * fragment's password and marks the field valid or invalid, through text colour and icon,
 * according to Utils.isPassWord.
 */
package com.movie.information.activity;

import android.text.Editable;
import android.text.TextWatcher;

import com.movie.bjmovieinformation.R;
import com.movie.information.common.Utils;

class PasswordWatcher implements TextWatcher {
    final PhoneGetPasswordFragment fragment;

    PasswordWatcher(PhoneGetPasswordFragment fragment) {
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
        // Storing the value here is what PasswordAgainWatcher compares the confirmation against.
        this.fragment.password = this.fragment.passInput.getText().toString();
        // Valid input gets the header colour and the true icon; anything else falls back to the
        // hint colour and the false icon.
        if (Utils.isPassWord(this.fragment.password)) {
            this.fragment.passInput.setTextColor(this.fragment.context.getResources().getColor(R.color.headbar_color));
            this.fragment.passIcon.setBackgroundResource(R.drawable.icon_pass_true);
        }else{
            this.fragment.passInput.setTextColor(this.fragment.context.getResources().getColor(R.color.hint_text_color));
            this.fragment.passIcon.setBackgroundResource(R.drawable.icon_pass_false);
        }
    }
};

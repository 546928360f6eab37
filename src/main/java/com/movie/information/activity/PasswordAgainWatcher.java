/*
 * Watches the repeat-password field of PhoneGetPasswordFragment. On each text change it copies the
 * field's text into the fragment's passwordAgain, then colours the field and its icon by whether
 * that text equals the fragment's password.
 */
package com.movie.information.activity;

import android.text.Editable;
import android.text.TextWatcher;

import com.movie.bjmovieinformation.R;

class PasswordAgainWatcher implements TextWatcher {
    final PhoneGetPasswordFragment fragment;

    PasswordAgainWatcher(PhoneGetPasswordFragment fragment) {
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
        // The text is read from the field rather than from s, and stored on the fragment so other
        // code sees the latest confirmation value.
        this.fragment.passwordAgain = this.fragment.passAgainInput.getText().toString();
        // Compares only against the password last stored by PasswordWatcher, so editing the first
        // field afterwards does not re-run this check.
        if (this.fragment.passwordAgain.equals(this.fragment.password)) {
            this.fragment.passAgainInput.setTextColor(this.fragment.context.getResources().getColor(R.color.headbar_color));
            this.fragment.passAgainIcon.setBackgroundResource(R.drawable.icon_passagin_true);
        }else{
            this.fragment.passAgainInput.setTextColor(this.fragment.context.getResources().getColor(R.color.hint_text_color));
            this.fragment.passAgainIcon.setBackgroundResource(R.drawable.icon_passagin_false);
        }
    }
};

/*
 * Watches the verification-code field of PhoneRegistrationFragment. After each change it writes
 * the text to verifyCode and colours the field and the second icon by whether Utils.isPhoneCode
 * accepts it.
 */
package com.movie.information.activity;

import android.text.Editable;
import android.text.TextWatcher;

import com.movie.bjmovieinformation.R;
import com.movie.information.common.Utils;

class RegisterCodeWatcher implements TextWatcher {
    final PhoneRegistrationFragment fragment;

    RegisterCodeWatcher(PhoneRegistrationFragment fragment) {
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
        // The fragment keeps the latest code here, read from the field rather than from s.
        this.fragment.verifyCode = this.fragment.codeEdit.getText().toString();
        // A later edit that breaks the format switches the field back to the hint colour and the
        // false icon.
        if (Utils.isPhoneCode(this.fragment.verifyCode)) {
            this.fragment.codeEdit.setTextColor(this.fragment.context.getResources().getColor(R.color.headbar_color));
            this.fragment.iconImage2.setBackgroundResource(R.drawable.icon_phonecode_true);
        }else{
            this.fragment.codeEdit.setTextColor(this.fragment.context.getResources().getColor(R.color.hint_text_color));
            this.fragment.iconImage2.setBackgroundResource(R.drawable.icon_phonecode_false);
        }
    }
};

/*
 * Watches the verification-code field of PhoneGetPasswordFragment. After every change it saves the
 * text into phoneCode and styles the field and its icon by whether Utils.isPhoneCode accepts it.
 */
package com.movie.information.activity;

import android.text.Editable;
import android.text.TextWatcher;

import com.movie.bjmovieinformation.R;
import com.movie.information.common.Utils;

class PhoneCodeWatcher implements TextWatcher {
    final PhoneGetPasswordFragment fragment;

    PhoneCodeWatcher(PhoneGetPasswordFragment fragment) {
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
        // Reading from the field rather than from s stores the field's full current text.
        this.fragment.phoneCode = this.fragment.codeInput.getText().toString();
        // Valid codes get the header colour and the true icon, and others revert to the hint
        // colour and the false icon, so deleting characters can turn a valid mark back off.
        if (Utils.isPhoneCode(this.fragment.phoneCode)) {
            this.fragment.codeInput.setTextColor(this.fragment.context.getResources().getColor(R.color.headbar_color));
            this.fragment.codeIcon.setBackgroundResource(R.drawable.icon_phonecode_true);
        }else{
            this.fragment.codeInput.setTextColor(this.fragment.context.getResources().getColor(R.color.hint_text_color));
            this.fragment.codeIcon.setBackgroundResource(R.drawable.icon_phonecode_false);
        }
    }
};

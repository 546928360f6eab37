/*
 * Re-validates the password field of EmailRegistrationFragment on each text change. It stores the
 * text in passValue and uses Utils.isPassWord to switch the field colour and icon2 between their
 * valid and invalid looks.
 */
package com.movie.information.activity;

import android.text.Editable;
import android.text.TextWatcher;

import com.movie.bjmovieinformation.R;
import com.movie.information.common.Utils;

class RegisterPasswordWatcher implements TextWatcher {
    final EmailRegistrationFragment fragment;

    RegisterPasswordWatcher(EmailRegistrationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start,
                                  int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start,
                              int before, int count) {
        fragment.passValue = fragment.passEdit.getText().toString();
        // The register button is left alone here; its background is changed by
        // RegisterEmailWatcher.
        if (Utils.isPassWord(fragment.passValue)) {
            fragment.passEdit.setTextColor(fragment.context.getResources().getColor(R.color.headbar_color));
            fragment.icon2.setBackgroundResource(R.drawable.icon_pass_true);
        } else {
            fragment.passEdit.setTextColor(fragment.context.getResources().getColor(R.color.hint_text_color));
            fragment.icon2.setBackgroundResource(R.drawable.icon_pass_false);
        }

    }

    @Override
    public void afterTextChanged(Editable s) {

    }

}

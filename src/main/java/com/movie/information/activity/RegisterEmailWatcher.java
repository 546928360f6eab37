/*
 * Re-validates the email field of EmailRegistrationFragment on each text change. It stores the
 * text in userNameValue and uses Utils.isEmail to switch the field colour, the registerBtn
 * background and icon1 between their valid and invalid looks.
 */
package com.movie.information.activity;

import android.text.Editable;
import android.text.TextWatcher;

import com.movie.bjmovieinformation.R;
import com.movie.information.common.Utils;

class RegisterEmailWatcher implements TextWatcher {
    final EmailRegistrationFragment fragment;

    RegisterEmailWatcher(EmailRegistrationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start,
                                  int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start,
                              int before, int count) {
        // Reads the field through the fragment, so userNameEdit, registerBtn, icon1 and context
        // must all be set before the user types.
        fragment.userNameValue = fragment.userNameEdit.getText().toString();
        if (Utils.isEmail(fragment.userNameValue)) {
            fragment.userNameEdit.setTextColor(fragment.context.getResources().getColor(R.color.headbar_color));
            fragment.registerBtn.setBackgroundResource(R.drawable.yellow_corner_bg);
            fragment.icon1.setBackgroundResource(R.drawable.icon_email_true);

        } else {
            fragment.userNameEdit.setTextColor(fragment.context.getResources().getColor(R.color.hint_text_color));
            fragment.registerBtn.setBackgroundResource(R.drawable.gray_corner_bg);
            fragment.icon1.setBackgroundResource(R.drawable.icon_email_false);

        }

    }

    @Override
    public void afterTextChanged(Editable s) {

    }

}

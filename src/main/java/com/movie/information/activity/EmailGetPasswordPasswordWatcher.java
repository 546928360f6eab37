/*
 * Re-validates the password field of EmailGetPasswordFragment on each text change. It stores the
 * text in fragment.password and uses Utils.isPassWord to switch the field colour and the password
 * icon between their valid and invalid looks.
 */
package com.movie.information.activity;

import android.text.Editable;
import android.text.TextWatcher;

import com.movie.bjmovieinformation.R;
import com.movie.information.common.Utils;

class EmailGetPasswordPasswordWatcher implements TextWatcher {
    final EmailGetPasswordFragment fragment;

    EmailGetPasswordPasswordWatcher(EmailGetPasswordFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start,
                                  int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start,
                              int before, int count) {
        fragment.password = fragment.passwordEdit.getText().toString();
        // Unlike the email watcher, this never changes the submit button, so the button's look
        // depends only on the email check.
        if (Utils.isPassWord(fragment.password)) {
            fragment.passwordEdit.setTextColor(fragment.context.getResources().getColor(R.color.headbar_color));
            fragment.passwordIcon.setBackgroundResource(R.drawable.icon_pass_true);
        } else {
            fragment.passwordEdit.setTextColor(fragment.context.getResources().getColor(R.color.hint_text_color));
            fragment.passwordIcon.setBackgroundResource(R.drawable.icon_pass_false);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}

/*
 * Re-validates the email field of EmailGetPasswordFragment on every text change and restyles the
 * form to match. It reads and writes the fragment's package-visible fields directly: it stores the
 * current text in fragment.email and switches the field colour, the submit button background and
 * the email icon between their valid and invalid looks.
 */
package com.movie.information.activity;

import android.text.Editable;
import android.text.TextWatcher;

import com.movie.bjmovieinformation.R;
import com.movie.information.common.Utils;

class EmailGetPasswordEmailWatcher implements TextWatcher {
    final EmailGetPasswordFragment fragment;

    EmailGetPasswordEmailWatcher(EmailGetPasswordFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start,
                                  int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start,
                              int before, int count) {
        // Reads the text from emailEdit rather than from s, which works because the fragment
        // attaches this watcher to emailEdit.
        fragment.email = fragment.emailEdit.getText().toString();
        if (Utils.isEmail(fragment.email)) {
            fragment.emailEdit.setTextColor(fragment.context.getResources().getColor(R.color.headbar_color));
            fragment.submitButton.setBackgroundResource(R.drawable.yellow_corner_bg);
            fragment.emailIcon.setBackgroundResource(R.drawable.icon_email_true);
        } else {
            fragment.emailEdit.setTextColor(fragment.context.getResources().getColor(R.color.hint_text_color));
            fragment.submitButton.setBackgroundResource(R.drawable.gray_corner_bg);
            fragment.emailIcon.setBackgroundResource(R.drawable.icon_email_false);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

}

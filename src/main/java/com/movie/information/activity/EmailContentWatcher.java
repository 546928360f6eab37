/*
 * Text watcher for the email body that caps it at 500 characters and keeps countLabel showing the
 * current length, such as "120/500".
 */
package com.movie.information.activity;

import android.text.Editable;
import android.text.TextWatcher;

class EmailContentWatcher implements TextWatcher {

    final EmailActivity activity;

    EmailContentWatcher(EmailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void afterTextChanged(Editable s) {
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count,
            int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before,
            int count) {
       
        // Past 500, the text is cut to its first 500 characters and the cursor moved to the end.
        // setText fires this watcher again with exactly 500 characters, and that pass sets the
        // label to "500/500".
        if(s.length() > 500) {
            activity.contentEdit.setText(s.subSequence(0, 500));
            activity.contentEdit.setSelection(500);
        }
        else {
            activity.countLabel.setText(s.length()+"/500");
        }
    }
}

/*
 * Updates the registration commit form when the profession text changes: it colors the profession
 * text and its icon as valid or as hint, and sets the commit button background.
 */
package com.movie.information.activity;

import android.text.Editable;
import android.text.TextWatcher;

import com.movie.bjmovieinformation.R;
import com.movie.information.common.Utils;

class RegistrationCommitFieldWatcher implements TextWatcher {

    RegistrationCommitActivity activity;

    RegistrationCommitFieldWatcher(RegistrationCommitActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

        // A non-empty profession turns the button yellow only when the name also has at least two
        // characters; with a shorter name the button keeps whatever background it had. An empty
        // profession always makes the button gray. The name watcher applies the same two
        // conditions from the name side.
        if (!Utils.isEmpty(activity.profTextView.getText().toString())) {
            if (!Utils.isEmpty(activity.nameEdit.getText().toString())
                    && activity.nameEdit.getText().toString().length() > 1)
                activity.commitButton.setBackgroundResource(R.drawable.yellow_corner_bg);
            activity.profTextView.setTextColor(activity.context.getResources().getColor(R.color.headbar_color));
            activity.icon2.setBackgroundResource(R.drawable.icon_prof_true);
        } else {
            activity.profTextView.setTextColor(activity.context.getResources().getColor(R.color.hint_text_color));
            activity.commitButton.setBackgroundResource(R.drawable.gray_corner_bg);
            activity.icon2.setBackgroundResource(R.drawable.icon_prof_false);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}

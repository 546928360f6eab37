/*
 * Updates the registration commit form when the name changes: a name of at least two characters is
 * shown as valid, and anything shorter is shown as a hint, with a gray commit button.
 */
package com.movie.information.activity;

import android.text.Editable;
import android.text.TextWatcher;

import com.movie.bjmovieinformation.R;
import com.movie.information.common.Utils;

class RegistrationCommitNameWatcher implements TextWatcher {

    RegistrationCommitActivity activity;

    RegistrationCommitNameWatcher(RegistrationCommitActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // The button turns yellow only if the profession text is also non-empty; a valid name with
        // an empty profession leaves the background as it was. For example, typing "A" grays the
        // button, and adding "B" makes it yellow once a profession is chosen.
        if (!Utils.isEmpty(activity.nameEdit.getText().toString())
                && activity.nameEdit.getText().toString().length() > 1) {
            if (!Utils.isEmpty(activity.profTextView.getText().toString()))
                activity.commitButton.setBackgroundResource(R.drawable.yellow_corner_bg);
            activity.nameEdit.setTextColor(activity.context.getResources().getColor(R.color.headbar_color));
            activity.icon1.setBackgroundResource(R.drawable.icon_name_true);
        } else {
            activity.nameEdit.setTextColor(activity.context.getResources().getColor(R.color.hint_text_color));
            activity.commitButton.setBackgroundResource(R.drawable.gray_corner_bg);
            activity.icon1.setBackgroundResource(R.drawable.icon_name_false);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void afterTextChanged(Editable s) {

    }

}

/*
 * Back-button handler on the registration commit screen that hides the soft keyboard first and
 * then closes the screen.
 */
package com.movie.information.activity;

import android.widget.Button;

import com.movie.information.common.Utils;
import com.movie.information.view.HeadBar.LeftButtonClickListener;

class RegistrationCommitLeftButtonListener implements LeftButtonClickListener {

    RegistrationCommitActivity activity;

    RegistrationCommitLeftButtonListener(RegistrationCommitActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLeftButtonClicked(Button button) {

        // The keyboard is hidden while the screen is still showing, before finish schedules the
        // close.
        Utils.hideInput(activity.context);
        activity.finish();
    }

}

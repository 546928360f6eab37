/*
 * Right-button handler for the personal-info editing screen. It only finishes the activity,
 * without starting RegistSucssessActivity as both back handlers do.
 */
package com.movie.information.activity;

import android.widget.Button;

import com.movie.information.view.HeadBar.RightButtonClickListener;

class EditPersonalRightListener implements
        RightButtonClickListener {

    final EditPersonalActivity activity;

    EditPersonalRightListener(EditPersonalActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRightButtonClicked(Button rightButton) {

        activity.finish();
    }
}

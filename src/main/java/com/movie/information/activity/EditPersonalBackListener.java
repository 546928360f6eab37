/*
 * Back-button handler for the personal-info editing screen. Rather than only closing, it starts
 * RegistSucssessActivity and then finishes EditPersonalActivity, so the user lands on that screen.
 */
package com.movie.information.activity;

import android.content.Intent;
import android.widget.Button;

import com.movie.information.view.HeadBar;

class EditPersonalBackListener implements
        HeadBar.LeftButtonClickListener {

    final EditPersonalActivity activity;

    EditPersonalBackListener(EditPersonalActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLeftButtonClicked(Button leftButton) {
        Intent intent = new Intent();
        intent.setClass(activity.context, RegistSucssessActivity.class);
        activity.startActivity(intent);
        activity.finish();
    }
}

/*
 * Left-text-view handler for the personal-info editing screen, doing the same as the back button.
 * It starts RegistSucssessActivity, then finishes EditPersonalActivity so the user lands there.
 */
package com.movie.information.activity;

import android.content.Intent;
import android.widget.TextView;

import com.movie.information.view.HeadBar;

class EditPersonalBackTextListener implements HeadBar.LeftTextViewClickListener {

    final EditPersonalActivity activity;

    EditPersonalBackTextListener(EditPersonalActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLeftTextViewClicked(TextView textView) {
        Intent intent = new Intent();
        intent.setClass(activity.context, RegistSucssessActivity.class);
        activity.startActivity(intent);
        activity.finish();
    }
}

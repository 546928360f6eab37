/*
 * Header back-text handler on the registration screen that hides the soft keyboard first and then
 * closes the screen.
 */
package com.movie.information.activity;

import android.widget.TextView;

import com.movie.information.common.Utils;
import com.movie.information.view.HeadBar.LeftTextViewClickListener;

class RegistrationLeftTextListener implements LeftTextViewClickListener {
    
    RegistrationActivity activity;
    
    RegistrationLeftTextListener(RegistrationActivity activity){
        this.activity = activity;
    }

    @Override
    public void onLeftTextViewClicked(TextView textView) {
        // Hiding runs before finish, while the screen is still showing.
        Utils.hideInput(activity.context);
        activity.finish();
    }

}

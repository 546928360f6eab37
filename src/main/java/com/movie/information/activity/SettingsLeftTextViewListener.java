/*
 * Gives the head bar's left text view the settings screen's back action: finish the activity, then
 * hide the soft keyboard through Utils.hideInput with its context.
 */
package com.movie.information.activity;

import android.widget.TextView;

import com.movie.information.common.Utils;
import com.movie.information.view.HeadBar.LeftTextViewClickListener;

class SettingsLeftTextViewListener implements LeftTextViewClickListener {
    final SettingsAcitvity activity;

    SettingsLeftTextViewListener(SettingsAcitvity settingsAcitvity) {
        this.activity = settingsAcitvity;
    }

    @Override
    public void onLeftTextViewClicked(TextView leftTextButton) {
        this.activity.finish();
        Utils.hideInput(this.activity.context);
    }
}

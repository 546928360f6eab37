/*
 * Handles the head bar's left button on the settings screen: it finishes the activity and then
 * hides the soft keyboard through Utils.hideInput with the activity's context.
 */
package com.movie.information.activity;

import android.widget.Button;

import com.movie.information.common.Utils;
import com.movie.information.view.HeadBar.LeftButtonClickListener;

class SettingsLeftButtonListener implements LeftButtonClickListener {
    final SettingsAcitvity activity;

    SettingsLeftButtonListener(SettingsAcitvity settingsAcitvity) {
        this.activity = settingsAcitvity;
    }

    @Override
    public void onLeftButtonClicked(Button leftButton) {
        this.activity.finish();
        Utils.hideInput(this.activity.context);
    }
}

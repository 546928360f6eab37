/*
 * Click handler that closes whichever dialog the settings activity's dialog factory currently
 * manages, and does nothing else.
 */
package com.movie.information.activity;

import android.view.View;

class SettingsCloseDialogListener implements View.OnClickListener {
    final SettingsAcitvity activity;

    SettingsCloseDialogListener(SettingsAcitvity settingsAcitvity) {
        this.activity = settingsAcitvity;
    }

    @Override
    public void onClick(View v) {
        this.activity.dialogFactory.closeDialog();
    }
}

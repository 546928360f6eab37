/*
 * DialogInterface button handler for the settings screen that only dismisses the dialog it was
 * pressed in, ignoring which button it was.
 */
package com.movie.information.activity;

import android.content.DialogInterface;

class SettingsDismissListener implements DialogInterface.OnClickListener {
    final SettingsAcitvity activity;

    SettingsDismissListener(SettingsAcitvity settingsAcitvity) {
        this.activity = settingsAcitvity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}

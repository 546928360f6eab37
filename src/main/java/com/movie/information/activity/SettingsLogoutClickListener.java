/*
 * On click, runs LogoutTask with two string arguments, the stored uid first and the device ID
 * second, and passes its start, error and success events to SettingsLogoutCallback.
 */
package com.movie.information.activity;

import android.view.View;

import com.movie.information.common.DataBaseUtils;
import com.movie.information.common.Utils;
import com.movie.information.task.LogoutTask;

class SettingsLogoutClickListener implements View.OnClickListener {
    final SettingsAcitvity activity;

    SettingsLogoutClickListener(SettingsAcitvity settingsAcitvity) {
        this.activity = settingsAcitvity;
    }

    @Override
    public void onClick(View v) {
        new LogoutTask(new SettingsLogoutCallback(this)).execute(new String[]{DataBaseUtils.getUid(this.activity.context), Utils.getDeviceID(this.activity.context)});
    }
}

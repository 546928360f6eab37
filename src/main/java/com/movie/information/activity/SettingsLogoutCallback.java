/*
 * Reacts to each stage of the logout task started from the settings screen. onStart closes the
 * dialog factory's open dialog and shows the progress dialog. onError hides the progress dialog
 * and toasts the message. onSuccess hides the progress dialog, clears the stored uid and login
 * state, returns to MainTabActivity, and stops the push service if needed.
 */
package com.movie.information.activity;

import android.content.Intent;
import android.os.AsyncTask;

import com.movie.information.common.DataBaseUtils;
import com.movie.information.common.Utils;
import com.movie.information.mqtt.PushService;
import com.movie.information.task.ResultCallback;

class SettingsLogoutCallback implements ResultCallback<Void> {
    final SettingsLogoutClickListener clickListener;

    SettingsLogoutCallback(SettingsLogoutClickListener settingsLogoutClickListener) {
        this.clickListener = settingsLogoutClickListener;
    }

    @Override
    public void onStart(AsyncTask<?, ?, ?> task) {
        this.clickListener.activity.dialogFactory.closeDialog();
        this.clickListener.activity.progDialog.show();
    }

    @Override
    public void onError(AsyncTask<?, ?, ?> task, Throwable error, String message) {
        this.clickListener.activity.progDialog.dismiss();
        Utils.showToast(this.clickListener.activity.context, message);
    }

    @Override
    public void onSuccess(AsyncTask<?, ?, ?> task, Void result) {
        this.clickListener.activity.progDialog.dismiss();
        // Uid becomes an empty string and login state false before navigating, so the stored state
        // already reads as logged out when MainTabActivity starts.
        DataBaseUtils.setUid(this.clickListener.activity.context, "");
        DataBaseUtils.setLoginState(this.clickListener.activity.context, false);
        Intent intent = new Intent();
        intent.addFlags(536870912);
        intent.addFlags(67108864);
        intent.setClass(this.clickListener.activity.context, MainTabActivity.class);
        intent.addFlags(536870912);
        intent.addFlags(67108864);
        this.clickListener.activity.startActivity(intent);
        // Push is stopped only when isStarted in that preferences file is true; a missing key
        // reads as false, so no stop call is made.
        if (this.clickListener.activity.getSharedPreferences("BeijingPushService", 0).getBoolean("isStarted", false)) {
            PushService.stopPush(this.clickListener.activity.getApplicationContext());
        }
    }
}

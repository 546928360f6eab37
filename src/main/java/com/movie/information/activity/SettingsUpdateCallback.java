/*
 * Handles the result of the settings screen's update check. It either shows an already-up-to-date
 * toast or opens the update dialog with the download URL and the update text. onStart and onError
 * are empty, so a failed check gives no feedback.
 */
package com.movie.information.activity;

import android.os.AsyncTask;

import com.movie.information.bean.UpdateBean;
import com.movie.information.common.Utils;
import com.movie.information.task.ResultCallback;

class SettingsUpdateCallback implements ResultCallback<UpdateBean> {
    final SettingsAcitvity activity;

    SettingsUpdateCallback(SettingsAcitvity settingsAcitvity) {
        this.activity = settingsAcitvity;
    }

    @Override
    public void onStart(AsyncTask<?, ?, ?> task) {
    }

    @Override
    public void onSuccess(AsyncTask<?, ?, ?> task, UpdateBean result) {
        // The dialog opens only when is_new is "1" and the server version sorts after appVersion;
        // numeric dot-separated parts compare by value.
        if (!result.getIs_new().equals("1") || Utils.compareVersions(this.activity.appVersion, result.getVersion()) >= 0) {
            // For example, if appVersion is 1.10 and the server reports 1.9, the installed version
            // is newer and this toast shows even though is_new is "1".
            Utils.showToast(this.activity.context, "您已经是最新版本！");
            return;
        }
        this.activity.showUpdateDialog(result.getUpdate_url(), result.getContent());
    }

    @Override
    public void onError(AsyncTask<?, ?, ?> task, Throwable error, String message) {
    }
}

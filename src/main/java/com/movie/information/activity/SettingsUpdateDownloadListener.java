/*
 * Handles the download button of the update dialog: it dismisses the dialog, then starts
 * UpdateService with the update URL under the "url" extra. The URL is fixed when the listener is
 * built, one per dialog.
 */
package com.movie.information.activity;

import android.content.DialogInterface;
import android.content.Intent;

import com.movie.information.common.UpdateService;

class SettingsUpdateDownloadListener implements DialogInterface.OnClickListener {
    final SettingsAcitvity activity;
    private final String url;

    SettingsUpdateDownloadListener(SettingsAcitvity settingsAcitvity, String str) {
        this.activity = settingsAcitvity;
        this.url = str;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        Intent intent = new Intent();
        intent.putExtra("url", this.url);
        intent.setClass(this.activity.context, UpdateService.class);
        this.activity.startService(intent);
    }
}

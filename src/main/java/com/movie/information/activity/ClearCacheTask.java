/*
 * Clears the settings activity's memory cache on a background thread. Back on the UI thread, it
 * dismisses the progress dialog if one exists and shows a single-button success dialog whose
 * button closes it.
 */
package com.movie.information.activity;

import android.os.AsyncTask;

class ClearCacheTask extends AsyncTask {
    final SettingsAcitvity activity;

    ClearCacheTask(SettingsAcitvity settingsAcitvity) {
        this.activity = settingsAcitvity;
    }

    @Override
    protected Object doInBackground(Object... params) {
        return clearCacheInBackground();
    }

    @Override
    protected void onPostExecute(Object result) {
        onCacheCleared((String) result);
    }

    /**
     * Always returns null after clearing, and onCacheCleared treats null as success, so the
     * success dialog follows every clear.
     */
    protected String clearCacheInBackground(String... paramVarArgs) {
        this.activity.clearBaseMermoryCache();
        return null;
    }

    protected void onCacheCleared(String result) {
        // A non-null result would skip both the dismissal and the dialog.
        if (result == null) {
            if (this.activity.progDialog != null) {
                this.activity.progDialog.dismiss();
            }
            this.activity.dialogFactory.createDialogSingleButtn("清除缓存", "缓存清除成功！", "我知道了");
            this.activity.dialogFactory.singleButton.setOnClickListener(new ClearCacheDialogListener(this));
        }
    }
}

/*
 * Tracks submission of a head image URL for TabHost5Activity, with the URL fixed at construction
 * and the progress dialog shown until the request ends.
 */
package com.movie.information.activity;

import android.os.AsyncTask;

import com.movie.information.common.Utils;
import com.movie.information.task.ResultCallback;

class SubmitImageCallback implements ResultCallback<Void> {
    final TabHost5Activity activity;
    private final String headUrl;

    SubmitImageCallback(TabHost5Activity tabhost5activity, String s) {
        activity = tabhost5activity;
        headUrl = s;
    }

    @Override
    public void onError(AsyncTask<?, ?, ?> asynctask, Throwable throwable,
            String s) {
        Utils.showToast(activity.context, s);
        activity.progDialog.dismiss();
    }

    @Override
    public void onStart(AsyncTask<?, ?, ?> asynctask) {
        activity.progDialog.show();
    }

    @Override
    public void onSuccess(AsyncTask<?, ?, ?> asynctask, Void void1) {
        activity.progDialog.dismiss();
        Utils.showToast(activity.context, "\u5934\u50CF\u63D0\u4EA4\u6210\u529F");
        // On success a confirmation toast appears, and a non-null URL is both loaded into the
        // header image and stored as the saved head URL, so the two stay in step.
        if (headUrl != null) {
            activity.asyncLoadImageSmallList(activity.headImage, headUrl);
            Utils.saveHeadUrl(activity.context, headUrl);
        }
    }
}

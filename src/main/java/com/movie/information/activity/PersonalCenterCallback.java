/*
 * Tracks loading of the user profile. userInfoLoaded is false while the request runs or after it
 * fails, and true once it returns. On return, the stored head image URL is refreshed from the
 * response.
 */
package com.movie.information.activity;

import android.os.AsyncTask;

import com.movie.information.bean.PrsonalcenterBean;
import com.movie.information.common.Utils;
import com.movie.information.task.ResultCallback;

class PersonalCenterCallback implements ResultCallback<PrsonalcenterBean> {
    final TabHost1Activity activity;

    PersonalCenterCallback(final TabHost1Activity paramTabHost1Activity) {
        activity = paramTabHost1Activity;
    }

    @Override
    public void onStart(AsyncTask<?,?,?> paramAsyncTask) {
        activity.userInfoLoaded = false;
    }

    @Override
    public void onSuccess(AsyncTask<?,?,?> paramAsyncTask, PrsonalcenterBean info) {
        activity.userInfoLoaded = true;
        // The stored URL is cleared first, so a null response or null image leaves an empty string
        // rather than the earlier URL.
        Utils.saveHeadUrl(activity.context, "");
        if (info != null) {
            String image = info.getImg_url();
            if (image != null)
                Utils.saveHeadUrl(activity.context, image);
        }
    }

    @Override
    public void onError(AsyncTask<?,?,?> paramAsyncTask, Throwable e, String strMsg) {
        activity.userInfoLoaded = false;
    }
}

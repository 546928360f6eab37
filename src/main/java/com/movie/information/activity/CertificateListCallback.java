/*
 * Receives the certificate list task's result, loads it into the activity's certificates list and
 * then refreshes certificateAdapter. Errors are shown as a toast, and onStart does nothing.
 */
package com.movie.information.activity;

import android.os.AsyncTask;

import com.movie.information.bean.CertificateListBean;
import com.movie.information.common.Utils;
import com.movie.information.task.ResultCallback;

import java.util.List;

class CertificateListCallback implements ResultCallback<List<CertificateListBean>> {

    final CertificateListActivity activity;

    CertificateListCallback(CertificateListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStart(AsyncTask<?, ?, ?> task) {

    }

    @Override
    public void onError(AsyncTask<?, ?, ?> task, Throwable th, String msg) {
        Utils.showToast(activity.context, msg);
    }

    @Override
    public void onSuccess(AsyncTask<?, ?, ?> task, List<CertificateListBean> t) {
        // A null result keeps the current entries, but the adapter is still notified. A non-null
        // result, even an empty one, replaces the whole list.
        if (t != null) {
            activity.certificates.clear();
            activity.certificates.addAll(t);
        }
        activity.certificateAdapter.notifyDataSetChanged();
    }

}

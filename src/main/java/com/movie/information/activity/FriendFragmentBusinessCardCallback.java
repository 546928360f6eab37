/*
 * Handles BusinessCardDetailTask's answer. It shows the fragment's shared progress dialog while
 * the task runs and, on success, opens BusinessCardActivity with the returned detail as the "bean"
 * extra.
 */
package com.movie.information.activity;

import android.os.AsyncTask;

import com.movie.information.bean.BusinessCardDetailBean;
import com.movie.information.common.Utils;
import com.movie.information.task.ResultCallback;
import com.movie.information.view.ProgDialog;

class FriendFragmentBusinessCardCallback implements ResultCallback<BusinessCardDetailBean> {
    final FriendFragment fragment;

    FriendFragmentBusinessCardCallback(FriendFragment friendfragment) {
        fragment = friendfragment;
    }

    @Override
    public void onError(AsyncTask<?, ?, ?> paramAsyncTask, Throwable paramThrowable, String paramString) {
        Utils.showToast(fragment.getActivity(), paramString);
        // Both outcomes dismiss the dialog, which relies on onStart having created it first.
        fragment.progressDialog.dismiss();
    }

    @Override
    public void onStart(AsyncTask<?, ?, ?> paramAsyncTask) {
        if (fragment.progressDialog == null) {
            fragment.progressDialog = new ProgDialog(fragment.getActivity(), "加载中");
            fragment.progressDialog.setCanceledOnTouchOutside(false);
        }
        fragment.progressDialog.show();
    }

    @Override
    public void onSuccess(AsyncTask<?, ?, ?> paramAsyncTask, BusinessCardDetailBean paramE) {
        fragment.progressDialog.dismiss();
        // The class must be set here because pendingIntent may still target FriendNewActivity from
        // the last notify click.
        fragment.pendingIntent.setClass(fragment.getActivity(), BusinessCardActivity.class);
        fragment.pendingIntent.putExtra("bean", paramE);
        fragment.startActivity(fragment.pendingIntent);
    }
}

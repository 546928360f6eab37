/*
 * Drives the screen while a business card loads: a progress dialog shows when the task starts,
 * then BusinessCardActivity opens with the result, or the error message shows as a toast. The
 * dialog and the intent are kept in the fragment's fields, so each is created once and reused
 * across loads.
 */
package com.movie.information.activity;

import android.content.Intent;
import android.os.AsyncTask;

import com.movie.information.bean.BusinessCardDetailBean;
import com.movie.information.common.Utils;
import com.movie.information.task.ResultCallback;
import com.movie.information.view.ProgDialog;

class MessageBusinessCardCallback implements ResultCallback<BusinessCardDetailBean> {

    final MessageFragment fragment;

    MessageBusinessCardCallback(MessageFragment messageFragment) {
        this.fragment=messageFragment;
    }

    @Override
    public void onStart(AsyncTask<?, ?, ?> currentTask) {
        if (fragment.progDialog == null) {
            fragment.progDialog = new ProgDialog(fragment.getActivity(), "加载中");
        }
        fragment.progDialog.show();

    }

    @Override
    public void onSuccess(AsyncTask<?, ?, ?> currentTask, BusinessCardDetailBean result) {
        // This dismisses the dialog that onStart created or showed, so onStart must have run first
        // for progDialog to exist.
        fragment.progDialog.dismiss();
        if (fragment.businessCardIntent == null) {
            fragment.businessCardIntent = new Intent();
            fragment.businessCardIntent.setClass(fragment.getActivity(), BusinessCardActivity.class);
        }
        // The cached intent is reused, so each success replaces the "bean" extra with the newest
        // card.
        fragment.businessCardIntent.putExtra("bean", result);
        fragment.startActivity(fragment.businessCardIntent);
    }

    @Override
    public void onError(AsyncTask<?, ?, ?> currentTask, Throwable exception, String strMsg) {
        Utils.showToast(fragment.getActivity(), strMsg);
        fragment.progDialog.dismiss();
    }

}

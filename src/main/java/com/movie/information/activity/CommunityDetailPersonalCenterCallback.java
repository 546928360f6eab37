/*
 * Handles the personal-center request for CommunityDetailActivity. On success the returned image
 * URL is kept in the owner's unusedText, loaded into avatarImage and saved through
 * Utils.saveHeadUrl; on error the message is shown as a toast.
 */
package com.movie.information.activity;

import android.os.AsyncTask;

import com.movie.information.bean.PrsonalcenterBean;
import com.movie.information.common.Utils;
import com.movie.information.task.ResultCallback;

class CommunityDetailPersonalCenterCallback implements ResultCallback<PrsonalcenterBean> {
    final CommunityDetailActivity owner;

    CommunityDetailPersonalCenterCallback(CommunityDetailActivity communityDetailActivity) {
        owner = communityDetailActivity;
    }

    @Override
    public void onStart(AsyncTask<?, ?, ?> task) {
    }

    @Override
    public void onSuccess(AsyncTask<?, ?, ?> task, PrsonalcenterBean result) {
        if (result != null) {
            owner.unusedText = result.getImg_url();
            // A null result or a null URL leaves both the avatar and the saved head URL untouched.
            if (owner.unusedText != null) {
                owner.asyncLoadImageSmallList(owner.avatarImage, owner.unusedText);
                Utils.saveHeadUrl(owner.context, owner.unusedText);
            }
        }
    }

    @Override
    public void onError(AsyncTask<?, ?, ?> task, Throwable result, String message) {
        Utils.showToast(owner.context, message);
    }
}

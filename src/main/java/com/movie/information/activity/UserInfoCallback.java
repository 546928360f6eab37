/*
 * Applies the result of the user-profile request to TabHost5Activity. The flag given at
 * construction alone decides whether the progress dialog is shown and dismissed, and whether a
 * successful load then opens BasicIdentifyActivity. Without the flag, a load only updates the
 * avatar, the name and the identity fields.
 */
package com.movie.information.activity;

import android.content.Intent;
import android.os.AsyncTask;

import com.movie.information.bean.PrsonalcenterBean;
import com.movie.information.common.Utils;
import com.movie.information.task.ResultCallback;

class UserInfoCallback implements ResultCallback<PrsonalcenterBean> {
    final TabHost5Activity activity;
    private final boolean showProgress;

    UserInfoCallback(TabHost5Activity tabhost5activity, boolean flag) {
        activity = tabhost5activity;
        showProgress = flag;
    }

    @Override
    public void onError(AsyncTask<?, ?, ?> asynctask, Throwable throwable,
            String s) {
        if (showProgress) {
            activity.progDialog.dismiss();
        }
        Utils.showToast(activity.context, s);
    }

    @Override
    public void onStart(AsyncTask<?, ?, ?> asynctask) {
        if (showProgress) {
            activity.progDialog.show();
        }
    }

    @Override
    public void onSuccess(AsyncTask<?, ?, ?> asynctask,
            PrsonalcenterBean prsonalcenterbean) {
        if (showProgress) {
            activity.progDialog.dismiss();
        }
        // A null result changes nothing and opens no screen, even when the flag is set.
        if (prsonalcenterbean != null) {
            activity.avatarPath = prsonalcenterbean.getImg_url();
            // The avatar is loaded and cached only when the result has an image URL; without one
            // the old header image stays, though avatarPath becomes null.
            if (activity.avatarPath != null) {
                activity.asyncLoadImageSmallList(activity.headImage,
                        activity.avatarPath);
                Utils.saveHeadUrl(activity.context, activity.avatarPath);
            }
            activity.nameView.setText(prsonalcenterbean.getName());
            activity.realName = prsonalcenterbean.getName();
            activity.isRealName = prsonalcenterbean.getIs_realname();
            activity.identifyNum = prsonalcenterbean.getIdentify_num();
            // The identity screen gets the values just stored on the activity, so it shows this
            // result rather than older data.
            if (showProgress) {
                Intent intent = new Intent();
                intent.setClass(activity.context, BasicIdentifyActivity.class);
                intent.putExtra("name", activity.realName);
                intent.putExtra("identify_num", activity.identifyNum);
                intent.putExtra("is_realname", activity.isRealName);
                activity.startActivity(intent);
            }
        }
    }
}

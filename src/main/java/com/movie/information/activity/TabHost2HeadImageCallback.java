/*
 * Receives the user's personal center data and shows its image URL as the head image, also saving
 * that URL through Utils.saveHeadUrl. On failure it only shows the error message as a toast.
 */
package com.movie.information.activity;

import android.os.AsyncTask;

import com.movie.information.bean.PrsonalcenterBean;
import com.movie.information.common.Utils;
import com.movie.information.task.ResultCallback;

/**
 * 获得头像的回调函数
 * 
 * 
 */
class TabHost2HeadImageCallback implements ResultCallback<PrsonalcenterBean>
{
    final TabHost2Activity activity;

    TabHost2HeadImageCallback(TabHost2Activity parent)
    {
        activity = parent;
    }

    @Override
    public void onStart(AsyncTask<?, ?, ?> task){
    }

    @Override
    public void onSuccess(AsyncTask<?, ?, ?> task, PrsonalcenterBean result){

        if (result != null) {
            activity.pendingTitle = result.getImg_url();

            // A result without an image URL leaves the head image and the stored URL unchanged.
            if (activity.pendingTitle != null) {
                activity.asyncLoadImageSmallList(activity.myHeadImg, activity.pendingTitle);
                Utils.saveHeadUrl(activity.context, activity.pendingTitle);
            }
        }
    }

    @Override
    public void onError(AsyncTask<?, ?, ?> task, Throwable error, String msg){
        Utils.showToast(activity.context, msg);
    }
}

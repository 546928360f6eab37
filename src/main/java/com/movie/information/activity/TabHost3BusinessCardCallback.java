/*
 * Fetches and shows a business card. A progress dialog is shown when the request starts. On
 * success it is dismissed and BusinessCardActivity opens with the card as the "bean" extra. On
 * error the message is toasted.
 */
package com.movie.information.activity;

import android.os.AsyncTask;

import com.movie.information.bean.BusinessCardDetailBean;
import com.movie.information.common.Utils;
import com.movie.information.task.ResultCallback;

/**
 * 获得名片的回调函数
 * 
 * 
 */
class TabHost3BusinessCardCallback implements ResultCallback<BusinessCardDetailBean>
{
    final TabHost3Activity activity;

    TabHost3BusinessCardCallback(TabHost3Activity parent)
    {
        activity = parent;
    }

    @Override
    public void onStart(AsyncTask<?, ?, ?> task){
    	activity.progDialog.show();
    }

    @Override
    public void onSuccess(AsyncTask<?, ?, ?> task, BusinessCardDetailBean result){
    	activity.progDialog.dismiss();
    	// Reuses the activity's shared newFriendIntent, so extras put on it earlier stay unless
    	// overwritten.
    	activity.newFriendIntent.setClass(activity.context, BusinessCardActivity.class);
    	activity.newFriendIntent.putExtra("bean", result);
    	activity.startActivity(activity.newFriendIntent);
    }

    @Override
    public void onError(AsyncTask<?, ?, ?> task, Throwable error, String msg){
        Utils.showToast(activity.context, msg);
        activity.progDialog.dismiss();
    }
}

/*
 * Receives the community ad list, stores it on the TabHost2Activity and loads each ad's image into
 * its page view. It then starts the timer that rotates the ad pager. Start and error are ignored,
 * and a null result changes nothing.
 */
package com.movie.information.activity;

import android.os.AsyncTask;
import android.widget.ImageView;

import com.movie.information.bean.CommunityAdBean;
import com.movie.information.task.ResultCallback;

import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

/**
 * 广告内容的回调函数
 * 
 * 
 */
class TabHost2AdCallback implements ResultCallback<List<CommunityAdBean>>
{
    final TabHost2Activity activity;

    TabHost2AdCallback(TabHost2Activity parent)
    {
        activity = parent;
    }

    @Override
    public void onStart(AsyncTask<?, ?, ?> task){
    }

    @Override
    public void onError(AsyncTask<?, ?, ?> task, Throwable error, String msg){
    }

    @Override
    public void onSuccess(AsyncTask<?, ?, ?> task, List<CommunityAdBean> result){

        if (result != null) {
            activity.adBeans = result;
            activity.initAds();

            // Image view i gets the image of bean i, so adBeans needs at least as many entries as
            // initAds made views.
            for (int i = 0; i < activity.adImageViews.size(); i++) {
                activity.currentAd = activity.adBeans.get(i);
                activity.adImageViews.get(i).setScaleType(ImageView.ScaleType.CENTER_CROP);
                activity.asyncLoadImageViewPage(activity.adImageViews.get(i), 
                        activity.currentAd.getImageUrl());
            }

            // The rotation runs on its own single background thread, with the first switch one
            // second after scheduling.
            activity.scheduler = Executors.newSingleThreadScheduledExecutor();
            // 每四秒钟自动切换图片
            activity.scheduler.scheduleAtFixedRate(new TabHost2AutoScrollTask(activity), 
                    1,
                    4, 
                    TimeUnit.SECONDS);
            // Refreshes the adapter after every page has its image request.
            activity.adapter.notifyDataSetChanged();
        }
    }
}

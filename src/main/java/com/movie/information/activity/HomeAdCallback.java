/*
 * Takes the home-screen ad list from an asynchronous task and wires it into TabHost1Activity's
 * banner. On success it stores the ads, builds the banner, starts loading each ad image into its
 * ImageView, starts periodic auto-scrolling and refreshes the pager adapter. On error it only
 * shows the message as a toast.
 */
package com.movie.information.activity;

import android.os.AsyncTask;
import android.widget.ImageView;

import com.movie.information.bean.HomeAdBean;
import com.movie.information.common.Utils;
import com.movie.information.task.ResultCallback;

import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

class HomeAdCallback implements ResultCallback<List<HomeAdBean>> {
    final TabHost1Activity activity;

    HomeAdCallback(TabHost1Activity tabHost1Activity) {
        this.activity = tabHost1Activity;
    }

    @Override
    public void onStart(AsyncTask<?, ?, ?> task) {
    }

    @Override
    public void onSuccess(AsyncTask<?, ?, ?> task, List<HomeAdBean> result) {
        // A null list leaves the banner, the scheduler and the adapter untouched.
        if (result != null) {
            this.activity.homeAds = result;
            this.activity.setupBanner();
            // Index i reads both bannerImages and homeAds, so the loop relies on homeAds having at
            // least as many entries as setupBanner created images.
            for (int i = 0; i < this.activity.bannerImages.size(); i++) {
                this.activity.currentAd = this.activity.homeAds.get(i);
                this.activity.bannerImages.get(i).setScaleType(ImageView.ScaleType.CENTER_CROP);
                this.activity.asyncLoadImageViewPage(this.activity.bannerImages.get(i), this.activity.currentAd.getImgurl());
            }
            // A new single-thread scheduler is stored on each success; TabHost1AutoScrollTask
            // first runs after 1 second and then every 4 seconds.
            this.activity.scheduler = Executors.newSingleThreadScheduledExecutor();
            this.activity.scheduler.scheduleAtFixedRate(new TabHost1AutoScrollTask(this.activity), 1, 4, TimeUnit.SECONDS);
            this.activity.homeBannerAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onError(AsyncTask<?, ?, ?> task, Throwable error, String message) {
        Utils.showToast(this.activity.context, message);
    }
}

/*
 * Fills the home page's bottom ad slots when the ad request returns. The response groups ad4, ad8
 * and ad2 are stored on the activity as bottomAds1 to bottomAds3. Their pictures go into fixed
 * image views, up to four, eight and two slots respectively, with the last group loaded through
 * asyncLoadImageBigList2. Success and failure both end the pull-down refresh first, and only a
 * non-null response sets cityDataDone.
 */
package com.movie.information.activity;

import android.os.AsyncTask;

import com.movie.information.bean.BottomBean;
import com.movie.information.bean.HomeBottomADBean;
import com.movie.information.task.ResultCallback;

class HomeBottomAdCallback implements ResultCallback<HomeBottomADBean> {
    final TabHost1Activity activity;

    HomeBottomAdCallback(final TabHost1Activity paramTabHost1Activity) {
        activity = paramTabHost1Activity;
    }

    @Override
    public void onStart(AsyncTask<?,?,?> paramAsyncTask) {
    }

    @Override
    public void onSuccess(AsyncTask<?,?,?> paramAsyncTask, HomeBottomADBean listAd) {
        // The refresh is ended before parsing, so the pull-down indicator stops even when the
        // response is null or empty.
        activity.pullDownView.RefreshComplete();
        activity.pullDownView.notifyDidMore();
        if (listAd != null) {
            // Each group is stored even when null or empty, replacing what the previous load left.
            activity.bottomAds1 = listAd.getAd4();
            if ((activity.bottomAds1 != null) && (activity.bottomAds1.size() > 0)) {
                // Each slot checks the list size before indexing, and items with a null pic_url
                // are skipped. For example, three ad4 items fill adImage1 to adImage3, while
                // adImage4 keeps its earlier picture.
                if (listAd.getAd4().get(0).getPic_url() != null)
                    activity.asyncLoadImageBigList(activity.adImage1, listAd.getAd4().get(0).getPic_url());
                if (listAd.getAd4().size() > 1 && listAd.getAd4().get(1).getPic_url() != null)
                    activity.asyncLoadImageBigList(activity.adImage2, listAd.getAd4().get(1).getPic_url());
                if (listAd.getAd4().size() > 2 && listAd.getAd4().get(2).getPic_url() != null)
                    activity.asyncLoadImageBigList(activity.adImage3, listAd.getAd4().get(2).getPic_url());
                if (listAd.getAd4().size() > 3 && listAd.getAd4().get(3).getPic_url() != null)
                    activity.asyncLoadImageBigList(activity.adImage4, listAd.getAd4().get(3).getPic_url());
            }
            // ad8 items 0 to 7 map onto adImage5 to adImage12, and items past the eighth are not
            // displayed.
            activity.bottomAds2 = listAd.getAd8();
            if ((activity.bottomAds2 != null) && (activity.bottomAds2.size() > 0)) {
                if (listAd.getAd8().get(0).getPic_url() != null)
                    activity.asyncLoadImageBigList(activity.adImage5, listAd.getAd8().get(0).getPic_url());
                if (listAd.getAd8().size() > 1 && listAd.getAd8().get(1).getPic_url() != null)
                    activity.asyncLoadImageBigList(activity.adImage6, listAd.getAd8().get(1).getPic_url());
                if (listAd.getAd8().size() > 2 && listAd.getAd8().get(2).getPic_url() != null)
                    activity.asyncLoadImageBigList(activity.adImage7, listAd.getAd8().get(2).getPic_url());
                if (listAd.getAd8().size() > 3 && listAd.getAd8().get(3).getPic_url() != null)
                    activity.asyncLoadImageBigList(activity.adImage8, listAd.getAd8().get(3).getPic_url());
                if (listAd.getAd8().size() > 4 && listAd.getAd8().get(4).getPic_url() != null)
                    activity.asyncLoadImageBigList(activity.adImage9, listAd.getAd8().get(4).getPic_url());
                if (listAd.getAd8().size() > 5 && listAd.getAd8().get(5).getPic_url() != null)
                    activity.asyncLoadImageBigList(activity.adImage10, listAd.getAd8().get(5).getPic_url());
                if (listAd.getAd8().size() > 6 && listAd.getAd8().get(6).getPic_url() != null)
                    activity.asyncLoadImageBigList(activity.adImage11, listAd.getAd8().get(6).getPic_url());
                if (listAd.getAd8().size() > 7 && listAd.getAd8().get(7).getPic_url() != null)
                    activity.asyncLoadImageBigList(activity.adImage12, listAd.getAd8().get(7).getPic_url());
            }
            // ad2 fills the remaining two slots, adImage13 and adImage14, through the second
            // loader.
            activity.bottomAds3 = listAd.getAd2();
            if ((activity.bottomAds3 != null) && (activity.bottomAds3.size() > 0)) {
                if (listAd.getAd2().get(0).getPic_url() != null)
                    activity.asyncLoadImageBigList2(activity.adImage13, listAd.getAd2().get(0).getPic_url());
                if (listAd.getAd2().size() > 1 && listAd.getAd2().get(1).getPic_url() != null)
                    activity.asyncLoadImageBigList2(activity.adImage14, listAd.getAd2().get(1).getPic_url());
            }
            // This flag is set on any non-null response, even when all three groups are empty.
            activity.cityDataDone = true;
        }
    }

    @Override
    public void onError(AsyncTask<?,?,?> paramAsyncTask, Throwable e, String strMsg) {
        // On failure the refresh indicator is cleared, but the ad fields and images keep their
        // previous values.
        activity.pullDownView.RefreshComplete();
        activity.pullDownView.notifyDidMore();
    }
}

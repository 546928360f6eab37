/*
 * Loads the album into MyPhotoListActivity: a result replaces listphtos, the large-image URL list
 * and mcount, then the grid adapter is invalidated; errors either empty the list or toast.
 */
package com.movie.information.activity;

import android.os.AsyncTask;

import com.movie.information.bean.PhotoListBean_;
import com.movie.information.common.Utils;
import com.movie.information.task.ResultCallback;

import java.util.ArrayList;
import java.util.List;

class PhotoListCallback implements ResultCallback<List<PhotoListBean_>> {

    final MyPhotoListActivity activity;

    PhotoListCallback(MyPhotoListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStart(AsyncTask<?, ?, ?> task) {

    }

    @Override
    public void onSuccess(AsyncTask<?, ?, ?> task, List<PhotoListBean_> result) {
        // A null result skips the update, but the adapter below is still invalidated.
        if (result != null) {
            if (activity.bigImages == null) {
                activity.bigImages = new ArrayList<String>();
            }
            if (activity.listphtos == null) {
                activity.listphtos = new ArrayList<PhotoListBean_>();
            }
            // Both lists are cleared and refilled from one result, so bigImages[i] stays the large
            // image of listphtos[i].
            activity.listphtos.clear();
            activity.bigImages.clear();
            activity.listphtos.addAll(result);
            // mcount is the photo count AlbumClickListener passes to the picker.
            activity.mcount = activity.listphtos.size();
            for (int i = 0; i < result.size(); i++) {
                activity.bigImages.add(result.get(i).getImages_big());
            }
        }
        activity.tAdapter.notifyDataSetInvalidated();
    }

    @Override
    public void onError(AsyncTask<?, ?, ?> task, Throwable throwable, String errorMsg) {
        // The fixed no-data message empties the list; any other message is shown as a toast.
        if (errorMsg != null && errorMsg.equals("数据为空")) {
            activity.listphtos.clear();
            activity.tAdapter.notifyDataSetInvalidated();
        } else {
            Utils.showToast(activity.mContext, errorMsg);
        }

    }
}

/*
 * Puts an uploaded image URL into the first free slot of the activity's mimage map, shows it in
 * the matching thumbnail, then rebuilds the images list and mcount from the map. onStart shows
 * sDialog, and both onSuccess and onError dismiss it. Slot keys "1" to "6" are tied in order to
 * img1 to img6, and mcount is recomputed from the rebuilt list rather than incremented.
 */
package com.movie.information.activity;

import android.os.AsyncTask;
import android.view.View;
import android.widget.Toast;

import com.movie.information.bean.FileData;
import com.movie.information.common.Utils;
import com.movie.information.task.ResultCallback;

class PublishProptUploadCallback implements ResultCallback<FileData> {
    final PublishNRProptActivity activity;

    PublishProptUploadCallback(PublishNRProptActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStart(AsyncTask<?, ?, ?> asyncTask) {
        activity.sDialog.show();
    }

    @Override
    public void onSuccess(AsyncTask<?, ?, ?> asyncTask, FileData data) {
        activity.sDialog.dismiss();
        // Scans keys "1" up to the map's size and fills the first one whose value is empty.
        // Example: with "1" and "2" filled and "3" empty, the URL goes into "3" and img3 is shown.
        for (int i = 0; i < activity.mimage.size(); i++) {
            if (Utils.isEmpty(activity.mimage.get(String.valueOf(i + 1)))) {
                activity.mimage.put(String.valueOf(i + 1), data.getMimgUrl());
                // Each branch breaks only when the URL is non-empty. An empty URL is written into
                // the slot and the scan moves on to the next empty slot.
                if (i == 0 && !Utils.isEmpty(data.getMimgUrl())) {
                    activity.asyncLoadImageSmallList(activity.img1, data.getMimgUrl());
                    activity.img1.setVisibility(View.VISIBLE);
                    break;
                }
                if (i == 1 && !Utils.isEmpty(data.getMimgUrl())) {
                    activity.asyncLoadImageSmallList(activity.img2, data.getMimgUrl());
                    activity.img2.setVisibility(View.VISIBLE);
                    break;
                }
                if (i == 2 && !Utils.isEmpty(data.getMimgUrl())) {
                    activity.asyncLoadImageSmallList(activity.img3, data.getMimgUrl());
                    activity.img3.setVisibility(View.VISIBLE);
                    break;
                }
                if (i == 3 && !Utils.isEmpty(data.getMimgUrl())) {
                    activity.asyncLoadImageSmallList(activity.img4, data.getMimgUrl());
                    activity.img4.setVisibility(View.VISIBLE);
                    break;
                }
                if (i == 4 && !Utils.isEmpty(data.getMimgUrl())) {
                    activity.asyncLoadImageSmallList(activity.img5, data.getMimgUrl());
                    activity.img5.setVisibility(View.VISIBLE);
                    break;
                }
                if (i == 5 && !Utils.isEmpty(data.getMimgUrl())) {
                    activity.asyncLoadImageSmallList(activity.img6, data.getMimgUrl());
                    activity.img6.setVisibility(View.VISIBLE);
                    break;
                }
            }
        }
        // The list is rebuilt in slot order 1 to 6, skipping empty slots, so gaps left by
        // deletions close up. Example: slots 1 and 3 filled give a two-item list and mcount 2.
        activity.images.clear();
        for (int i = 1; i < 7; i++) {
            if (!Utils.isEmpty(activity.mimage.get(String.valueOf(i)))) {
                activity.images.add(activity.mimage.get(String.valueOf(i)));
            }
        }
        activity.mcount = activity.images.size();
    }

    @Override
    public void onError(AsyncTask<?, ?, ?> asyncTask, Throwable throwable, String msg) {
        activity.sDialog.dismiss();
        Toast.makeText(activity.mContext, msg, Toast.LENGTH_SHORT).show();
    }
}

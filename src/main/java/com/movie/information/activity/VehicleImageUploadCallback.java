/*
 * Puts a newly uploaded image URL into the first empty slot of the activity's image map and shows
 * it in the matching image view. It then rebuilds the images list from slots 1 to 6 and resets
 * mcount to that list's size. sDialog brackets the upload, and errors show the task's message.
 */
package com.movie.information.activity;

import android.os.AsyncTask;
import android.view.View;
import android.widget.Toast;

import com.movie.information.bean.FileData;
import com.movie.information.common.Utils;
import com.movie.information.task.ResultCallback;

class VehicleImageUploadCallback implements ResultCallback<FileData> {
    final PublishNRVelhicleActivity activity;

    VehicleImageUploadCallback(PublishNRVelhicleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(AsyncTask<?, ?, ?> task, Throwable error, String msg) {
        activity.sDialog.dismiss();
        Toast.makeText(activity.mContext, msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onStart(AsyncTask<?, ?, ?> task) {
        activity.sDialog.show();
    }

    @Override
    public void onSuccess(AsyncTask<?, ?, ?> task, FileData result) {
        activity.sDialog.dismiss();
        // Map keys are the strings "1", "2" and so on, built as i + 1. For example, if "1" and "2"
        // hold URLs and "3" is empty, then at i = 2 the URL is stored under "3", loaded into img3,
        // shown, and the loop breaks.
        for (int i = 0; i < activity.mimage.size(); i++) {
            if (Utils.isEmpty(activity.mimage.get(i + 1 + ""))) {
                activity.mimage.put(i + 1 + "", result.getMimgUrl());
                // Index i picks the view: 0 is img1, 1 is img2, and so on up to 5 for img6.
                if (i == 0 && !Utils.isEmpty(result.getMimgUrl())) {
                    activity.asyncLoadImageSmallList(activity.img1, result.getMimgUrl());
                    activity.img1.setVisibility(View.VISIBLE);
                    break;
                } else if (i == 1 && !Utils.isEmpty(result.getMimgUrl())) {
                    activity.asyncLoadImageSmallList(activity.img2, result.getMimgUrl());
                    activity.img2.setVisibility(View.VISIBLE);
                    break;
                } else if (i == 2 && !Utils.isEmpty(result.getMimgUrl())) {
                    activity.asyncLoadImageSmallList(activity.img3, result.getMimgUrl());
                    activity.img3.setVisibility(View.VISIBLE);
                    break;
                } else if (i == 3 && !Utils.isEmpty(result.getMimgUrl())) {
                    activity.asyncLoadImageSmallList(activity.img4, result.getMimgUrl());
                    activity.img4.setVisibility(View.VISIBLE);
                    break;
                } else if (i == 4 && !Utils.isEmpty(result.getMimgUrl())) {
                    activity.asyncLoadImageSmallList(activity.img5, result.getMimgUrl());
                    activity.img5.setVisibility(View.VISIBLE);
                    break;
                } else if (i == 5 && !Utils.isEmpty(result.getMimgUrl())) {
                    activity.asyncLoadImageSmallList(activity.img6, result.getMimgUrl());
                    activity.img6.setVisibility(View.VISIBLE);
                    break;
                }
            }
        }
        // The list is rebuilt from scratch in slot order, so it holds only non-empty URLs and no
        // stale entries.
        activity.images.clear();
        for (int j = 1; j < 7; j++) {
            if (!Utils
                    .isEmpty(activity.mimage.get(j + ""))) {
                activity.images.add(activity.mimage.get(j + ""));
            }
        }
        // mcount is recomputed rather than incremented. For example, with URLs in slots 1, 2 and 4
        // it becomes 3, whatever earlier deletes did to it.
        activity.mcount = activity.images.size();
    }

}

/*
 * Handles an image upload for the recruit screen by writing the returned URL into the first empty
 * slot of imageMap and showing it in that slot's image view, then rebuilding imagePaths and
 * imageCount from slots 1 to 6. A progress dialog covers the task, and errors show as a toast.
 */
package com.movie.information.activity;

import android.os.AsyncTask;
import android.view.View;
import android.widget.Toast;

import com.movie.information.bean.FileData;
import com.movie.information.common.Utils;
import com.movie.information.task.ResultCallback;

class PublishRecruitUploadCallback implements ResultCallback<FileData> {

    final PublishNRRecruitActivity activity;

    PublishRecruitUploadCallback(PublishNRRecruitActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStart(AsyncTask<?, ?, ?> task) {
        activity.progDialog.show();
    }

    @Override
    public void onSuccess(AsyncTask<?, ?, ?> task, FileData results) {
        activity.progDialog.dismiss();

        // Slots are the keys "1" upward, and the loop checks only as many keys as the map holds,
        // so imageMap must already contain its slot keys with "" for free ones. With slots 1 and 2
        // filled and 3 empty, i = 2 writes key "3" and shows imageView3.
        for (int i = 0; i < activity.imageMap.size(); i++) {
            if (Utils.isEmpty(activity.imageMap.get((i + 1) + ""))) {
                // The URL is stored before it is checked, so an empty URL leaves the slot empty
                // and the loop moves on to the next free slot.
                activity.imageMap.put(i + 1 + "", results.getMimgUrl());
                if (i == 0 && !Utils.isEmpty(results.getMimgUrl())) {
                    activity.asyncLoadImageSmallList(activity.imageView1, results.getMimgUrl());
                    activity.imageView1.setVisibility(View.VISIBLE);
                    break;
                } else if (i == 1 && !Utils.isEmpty(results.getMimgUrl())) {
                    activity.asyncLoadImageSmallList(activity.imageView2, results.getMimgUrl());
                    activity.imageView2.setVisibility(View.VISIBLE);
                    break;
                } else if (i == 2 && !Utils.isEmpty(results.getMimgUrl())) {
                    activity.asyncLoadImageSmallList(activity.imageView3, results.getMimgUrl());
                    activity.imageView3.setVisibility(View.VISIBLE);
                    break;
                } else if (i == 3 && !Utils.isEmpty(results.getMimgUrl())) {
                    activity.asyncLoadImageSmallList(activity.imageView4, results.getMimgUrl());
                    activity.imageView4.setVisibility(View.VISIBLE);
                    break;
                } else if (i == 4 && !Utils.isEmpty(results.getMimgUrl())) {
                    activity.asyncLoadImageSmallList(activity.imageView5, results.getMimgUrl());
                    activity.imageView5.setVisibility(View.VISIBLE);
                    break;
                } else if (i == 5 && !Utils.isEmpty(results.getMimgUrl())) {
                    activity.asyncLoadImageSmallList(activity.imageView6, results.getMimgUrl());
                    activity.imageView6.setVisibility(View.VISIBLE);
                    break;

                }
            }

        }
        // imagePaths is rebuilt in slot order, so slots emptied by deletion drop out and
        // imageCount ends up as the number of filled slots.
        activity.imagePaths.clear();
        for (int i = 1; i < 7; i++) {
            if (!Utils.isEmpty(activity.imageMap.get(i + ""))) {
                activity.imagePaths.add(activity.imageMap.get(i + ""));
            }
        }
        activity.imageCount = activity.imagePaths.size();

    }

    @Override
    public void onError(AsyncTask<?, ?, ?> task, Throwable t, String strMsg) {
        activity.progDialog.dismiss();
        Toast.makeText(activity.context, strMsg, Toast.LENGTH_SHORT).show();
    }

}

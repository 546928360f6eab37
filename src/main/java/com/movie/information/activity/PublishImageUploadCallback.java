/*
 * Handles the result of an image upload on the studio publishing screen. Start shows the progress
 * dialog, and both outcomes dismiss it. An error toasts the given message. On success the returned
 * URL fills the first empty mimage key, counting up from "1", and the matching thumbnail of the
 * six is loaded and shown. The images list and mcount are then rebuilt from mimage so they agree
 * with the filled slots.
 */
package com.movie.information.activity;

import android.os.AsyncTask;
import android.view.View;
import android.widget.Toast;

import com.movie.information.bean.FileData;
import com.movie.information.common.Utils;
import com.movie.information.task.ResultCallback;

class PublishImageUploadCallback implements ResultCallback<FileData> {
    final PublishNRStudioActivity activity;

    PublishImageUploadCallback(PublishNRStudioActivity publishNRStudioActivity) {
        this.activity = publishNRStudioActivity;
    }

    @Override
    public void onStart(AsyncTask<?, ?, ?> task) {
        // The progress dialog stays up until onSuccess or onError dismisses it.
        this.activity.sDialog.show();
    }

    @Override
    public void onSuccess(AsyncTask<?, ?, ?> task, FileData data) {
        this.activity.sDialog.dismiss();
        // Put the uploaded image into the first empty slot and show it
        for (int i = 0; i < this.activity.mimage.size(); i++) {
            // Keys are looked up as "1", "2" and so on, up to the map's size. If every key already
            // holds a value, the URL is placed nowhere, though the list is still rebuilt.
            if (Utils.isEmpty(this.activity.mimage.get(new StringBuilder(String.valueOf(i + 1)).toString()))) {
                this.activity.mimage.put(new StringBuilder(String.valueOf(i + 1)).toString(), data.getMimgUrl());
                // If the returned URL is empty, the slot is set to empty again and the loop does
                // not break, so no thumbnail is shown.
                if (i == 0 && !Utils.isEmpty(data.getMimgUrl())) {
                    this.activity.asyncLoadImageSmallList(this.activity.img1, data.getMimgUrl());
                    this.activity.img1.setVisibility(View.VISIBLE);
                    break;
                } else if (i == 1 && !Utils.isEmpty(data.getMimgUrl())) {
                    this.activity.asyncLoadImageSmallList(this.activity.img2, data.getMimgUrl());
                    this.activity.img2.setVisibility(View.VISIBLE);
                    break;
                } else if (i == 2 && !Utils.isEmpty(data.getMimgUrl())) {
                    this.activity.asyncLoadImageSmallList(this.activity.img3, data.getMimgUrl());
                    this.activity.img3.setVisibility(View.VISIBLE);
                    break;
                } else if (i == 3 && !Utils.isEmpty(data.getMimgUrl())) {
                    this.activity.asyncLoadImageSmallList(this.activity.img4, data.getMimgUrl());
                    this.activity.img4.setVisibility(View.VISIBLE);
                    break;
                } else if (i == 4 && !Utils.isEmpty(data.getMimgUrl())) {
                    this.activity.asyncLoadImageSmallList(this.activity.img5, data.getMimgUrl());
                    this.activity.img5.setVisibility(View.VISIBLE);
                    break;
                } else if (i == 5 && !Utils.isEmpty(data.getMimgUrl())) {
                    this.activity.asyncLoadImageSmallList(this.activity.img6, data.getMimgUrl());
                    this.activity.img6.setVisibility(View.VISIBLE);
                    break;
                }
            }
        }
        // The list is rebuilt from keys "1" to "6" in order and skips blank entries. For example,
        // with slots 1 and 3 filled and slot 2 cleared by a delete, images holds two URLs.
        this.activity.images.clear();
        for (int i2 = 1; i2 < 7; i2++) {
            if (!Utils.isEmpty(this.activity.mimage.get(new StringBuilder(String.valueOf(i2)).toString()))) {
                this.activity.images.add(this.activity.mimage.get(new StringBuilder(String.valueOf(i2)).toString()));
            }
        }
        // The count comes from the rebuilt list, so it matches the filled slots whatever the
        // earlier delete decrements left behind.
        this.activity.mcount = this.activity.images.size();
    }

    @Override
    public void onError(AsyncTask<?, ?, ?> task, Throwable e, String message) {
        this.activity.sDialog.dismiss();
        Toast.makeText(this.activity.mContext, message, Toast.LENGTH_SHORT).show();
    }
}

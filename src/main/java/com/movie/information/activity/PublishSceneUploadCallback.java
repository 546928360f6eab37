/*
 * Handles an image upload for the scene screen the same way the recruit upload callback does: the
 * returned URL goes into the first empty slot of mimage and its image view, then images and mcount
 * are rebuilt from slots 1 to 6. sDialog covers the task and errors show as a toast.
 */
package com.movie.information.activity;

import android.os.AsyncTask;
import android.view.View;
import android.widget.Toast;

import com.movie.information.bean.FileData;
import com.movie.information.common.Utils;
import com.movie.information.task.ResultCallback;

class PublishSceneUploadCallback implements ResultCallback<FileData>{

    final PublishNRSceneActivity activity;

    PublishSceneUploadCallback(PublishNRSceneActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStart(AsyncTask<?, ?, ?> task) {
        activity.sDialog.show();
    }

    @Override
    public void onSuccess(AsyncTask<?, ?, ?> task, FileData results) {
        activity.sDialog.dismiss();

        // Slots are keys "1" upward and only as many keys as the map holds are checked, so mimage
        // must already hold its slot keys with "" for free ones. With slot 1 filled and slot 2
        // empty, i = 1 writes key "2" and shows img2.
        for (int i = 0; i < activity.mimage.size(); i++) {
            if (Utils.isEmpty(activity.mimage.get((i + 1) + ""))) {
                // The URL is written before it is checked, so an empty URL leaves the slot empty
                // and the search carries on to the next free slot.
                activity.mimage.put(i + 1 + "", results.getMimgUrl());
                if (i == 0 && !Utils.isEmpty(results.getMimgUrl())) {
                    activity.asyncLoadImageSmallList(activity.img1, results.getMimgUrl());
                    activity.img1.setVisibility(View.VISIBLE);
                    break;
                } else if (i == 1 && !Utils.isEmpty(results.getMimgUrl())) {
                    activity.asyncLoadImageSmallList(activity.img2, results.getMimgUrl());
                    activity.img2.setVisibility(View.VISIBLE);
                    break;
                } else if (i == 2 && !Utils.isEmpty(results.getMimgUrl())) {
                    activity.asyncLoadImageSmallList(activity.img3, results.getMimgUrl());
                    activity.img3.setVisibility(View.VISIBLE);
                    break;
                } else if (i == 3 && !Utils.isEmpty(results.getMimgUrl())) {
                    activity.asyncLoadImageSmallList(activity.img4, results.getMimgUrl());
                    activity.img4.setVisibility(View.VISIBLE);
                    break;
                } else if (i == 4 && !Utils.isEmpty(results.getMimgUrl())) {
                    activity.asyncLoadImageSmallList(activity.img5, results.getMimgUrl());
                    activity.img5.setVisibility(View.VISIBLE);
                    break;
                } else if (i == 5 && !Utils.isEmpty(results.getMimgUrl())) {
                    activity.asyncLoadImageSmallList(activity.img6, results.getMimgUrl());
                    activity.img6.setVisibility(View.VISIBLE);
                    break;

                }
            }

        }
        // images is rebuilt in slot order from keys "1" to "6", so emptied slots drop out and
        // mcount becomes the number of filled slots.
        activity.images.clear();
        for (int i = 1; i < 7; i++) {
            if (!Utils.isEmpty(activity.mimage.get(i + ""))) {
                activity.images.add(activity.mimage.get(i + ""));
            }
        }
        activity.mcount = activity.images.size();
    }

    @Override
    public void onError(AsyncTask<?, ?, ?> task, Throwable t, String strMsg) {
        activity.sDialog.dismiss();
        Toast.makeText(activity.mContext, strMsg, Toast.LENGTH_SHORT).show();
    }


}

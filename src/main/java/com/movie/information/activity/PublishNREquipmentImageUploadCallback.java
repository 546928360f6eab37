/*
 * Stores the URL of an uploaded picture in the first free numbered slot of the activity's picture
 * map and shows it in the matching thumbnail. It then rebuilds the ordered image list and the
 * count from the map. The progress dialog shows at start and closes on success or error, and an
 * error shows its message as a short toast.
 */
package com.movie.information.activity;

import android.os.AsyncTask;
import android.view.View;
import android.widget.Toast;

import com.movie.information.bean.FileData;
import com.movie.information.common.Utils;
import com.movie.information.task.ResultCallback;

class PublishNREquipmentImageUploadCallback implements ResultCallback<FileData> {

    final PublishNREquipmentActivity activity;

    PublishNREquipmentImageUploadCallback(final PublishNREquipmentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStart(AsyncTask<?, ?, ?> task) {
        activity.sDialog.show();
    }

    @Override
    public void onSuccess(AsyncTask<?, ?, ?> task, FileData data) {
        activity.sDialog.dismiss();
        // Slot keys start at "1", so index i maps to key i + 1. For example, with slots 1 and 2
        // filled, i = 2 finds key "3" empty, stores the URL there and shows img3. Only as many
        // keys as the map holds are visited.
        for (int i = 0; i < activity.mimage.size(); i++) {
            if (Utils.isEmpty(activity.mimage.get(i + 1 + ""))) {
                // The URL is stored before it is checked. An empty URL still writes to the slot,
                // shows no thumbnail and does not break the loop, so each later empty slot gets
                // the same value.
                activity.mimage.put(i + 1 + "", data.getMimgUrl());
                if (i == 0 && !Utils.isEmpty(data.getMimgUrl())) {
                    activity.asyncLoadImageSmallList(activity.img1, data.getMimgUrl());
                    activity.img1.setVisibility(View.VISIBLE);
                    break;
                } else if (i == 1 && !Utils.isEmpty(data.getMimgUrl())) {
                    activity.asyncLoadImageSmallList(activity.img2, data.getMimgUrl());
                    activity.img2.setVisibility(View.VISIBLE);
                    break;
                } else if (i == 2 && !Utils.isEmpty(data.getMimgUrl())) {
                    activity.asyncLoadImageSmallList(activity.img3, data.getMimgUrl());
                    activity.img3.setVisibility(View.VISIBLE);
                    break;
                } else if (i == 3 && !Utils.isEmpty(data.getMimgUrl())) {
                    activity.asyncLoadImageSmallList(activity.img4, data.getMimgUrl());
                    activity.img4.setVisibility(View.VISIBLE);
                    break;
                } else if (i == 4 && !Utils.isEmpty(data.getMimgUrl())) {
                    activity.asyncLoadImageSmallList(activity.img5, data.getMimgUrl());
                    activity.img5.setVisibility(View.VISIBLE);
                    break;
                } else if (i == 5 && !Utils.isEmpty(data.getMimgUrl())) {
                    activity.asyncLoadImageSmallList(activity.img6, data.getMimgUrl());
                    activity.img6.setVisibility(View.VISIBLE);
                    break;
                }
            }
        }
        activity.images.clear();
        // The list is rebuilt in slot order 1 to 6 and skips empty slots, so gaps left by
        // deletions close up.
        for (int q = 1; q < 7; q++) {// 上传成功以后把图片的集合放到images中

            if (!Utils.isEmpty(activity.mimage.get(q + ""))) {
                activity.images.add(activity.mimage.get(q + ""));
            }
        }
        // The count is taken from the rebuilt list rather than incremented, so it always matches
        // the number of non-empty slots.
        activity.mcount = activity.images.size();
    }

    @Override
    public void onError(AsyncTask<?, ?, ?> task, Throwable error, String msg) {
        activity.sDialog.dismiss();
        Toast.makeText(activity.mContext, msg, Toast.LENGTH_SHORT).show();
    }
}

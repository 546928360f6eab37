/*
 * Receives one image upload's result for PublishNRFastFoodActivity, with sDialog shown meanwhile
 * and dismissed on either outcome. On success the URL fills the first empty slot of mimage (keys
 * "1" to "6") and shows in the matching img view. images and mcount are then rebuilt from the map.
 */
package com.movie.information.activity;

import android.os.AsyncTask;
import android.view.View;
import android.widget.Toast;

import com.movie.information.bean.FileData;
import com.movie.information.common.Utils;
import com.movie.information.task.ResultCallback;

class PublishFoodUploadCallback implements ResultCallback<FileData> {
	final PublishNRFastFoodActivity activity;

	PublishFoodUploadCallback(PublishNRFastFoodActivity publishNRFastFoodActivity) {
		activity = publishNRFastFoodActivity;
	}

	@Override
	public void onError(AsyncTask<?, ?, ?> task, Throwable t, String message) {
		activity.sDialog.dismiss();
		Toast.makeText(activity.mContext, message, Toast.LENGTH_SHORT).show();
	}

	@Override
	public void onStart(AsyncTask<?, ?, ?> task) {
		activity.sDialog.show();
	}

	@Override
	public void onSuccess(AsyncTask<?, ?, ?> task, FileData result) {
		activity.sDialog.dismiss();
		// Example: with slots "1" to "3" filled and "4" empty, j=3, so the URL goes under "4" and
		// into img4. With every scanned slot filled, the URL is dropped. An empty URL never
		// breaks, so it is written into each remaining empty slot.
		for (int j = 0; j < activity.mimage.size(); j++) {
			if (Utils.isEmpty(activity.mimage.get(j+1+""))) {
				activity.mimage.put(j+1+"",result.getMimgUrl());
				if (j == 0 && !Utils.isEmpty(result.getMimgUrl())) {
					activity.asyncLoadImageSmallList(activity.img1, result.getMimgUrl());
					activity.img1.setVisibility(View.VISIBLE);
					break;
				}else if (j == 1 && !Utils.isEmpty(result.getMimgUrl())) {
					activity.asyncLoadImageSmallList(activity.img2, result.getMimgUrl());
					activity.img2.setVisibility(View.VISIBLE);
					break;
				}else if (j == 2 && !Utils.isEmpty(result.getMimgUrl())) {
					activity.asyncLoadImageSmallList(activity.img3, result.getMimgUrl());
					activity.img3.setVisibility(View.VISIBLE);
					break;
				}else if (j == 3 && !Utils.isEmpty(result.getMimgUrl())) {
					activity.asyncLoadImageSmallList(activity.img4, result.getMimgUrl());
					activity.img4.setVisibility(View.VISIBLE);
					break;
				}else if (j == 4 && !Utils.isEmpty(result.getMimgUrl())) {
					activity.asyncLoadImageSmallList(activity.img5, result.getMimgUrl());
					activity.img5.setVisibility(View.VISIBLE);
					break;
				}else if (j == 5 && !Utils.isEmpty(result.getMimgUrl())) {
					activity.asyncLoadImageSmallList(activity.img6, result.getMimgUrl());
					activity.img6.setVisibility(View.VISIBLE);
					break;
				}
			}
		}
		// Recomputed from keys "1" to "6" in order, skipping blanks, so a slot cleared by
		// RemoveImageClickListener leaves no gap in images.
		activity.images.clear();
		for (int i = 1; i < 7; i++) {
			if (!Utils.isEmpty(activity.mimage.get(i+""))) {
				activity.images.add(activity.mimage.get(i+""));
			}
		}
		activity.mcount = activity.images.size();
	}
	
}

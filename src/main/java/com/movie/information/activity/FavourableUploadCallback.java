/*
 * Receives the result of one image upload for PublishNRFavourableActivity, showing progDialog
 * while it runs and dismissing it on either outcome. On success the returned URL fills the first
 * empty slot of imageMap, whose keys are "1" to "9", and the matching imageView shows it.
 * imageUrls and imageCount are then recomputed from the map, so after each success they follow its
 * slot order.
 */
package com.movie.information.activity;

import android.os.AsyncTask;
import android.view.View;
import android.widget.Toast;

import com.movie.information.bean.FileData;
import com.movie.information.common.Utils;
import com.movie.information.task.ResultCallback;

class FavourableUploadCallback implements ResultCallback<FileData> {
	final PublishNRFavourableActivity activity;

	FavourableUploadCallback(PublishNRFavourableActivity publishNRFavourableActivity) {
		activity = publishNRFavourableActivity;
	}

	@Override
	public void onError(AsyncTask<?, ?, ?> task, Throwable t, String message) {
		// The dialog is dismissed before the toast, so a failed upload never leaves it showing.
		activity.progDialog.dismiss();
		Toast.makeText(activity.context, message, Toast.LENGTH_SHORT).show();
	}

	@Override
	public void onStart(AsyncTask<?, ?, ?> task) {
		activity.progDialog.show();
	}

	@Override
	public void onSuccess(AsyncTask<?, ?, ?> task, FileData result) {
		activity.progDialog.dismiss();
		// Slot keys are j+1 as strings, and the scan runs up to imageMap.size(). Example: with "1"
		// and "2" holding URLs and "3" empty, j=2 stores the URL under "3", loads it into
		// imageView3 and breaks. If no scanned slot is empty, the URL is not stored.
		for (int j = 0; j < activity.imageMap.size(); j++) {
			if (Utils.isEmpty(activity.imageMap.get(j+1+""))) {
				// An empty URL matches no branch, so nothing breaks. The loop keeps writing the
				// empty value into each later empty slot and shows no view.
				activity.imageMap.put(j+1+"",result.getMimgUrl());
				if (j == 0 && !Utils.isEmpty(result.getMimgUrl())) {
					activity.asyncLoadImageSmallList(activity.imageView1, result.getMimgUrl());
					activity.imageView1.setVisibility(View.VISIBLE);
					break;
				}else if (j == 1 && !Utils.isEmpty(result.getMimgUrl())) {
					activity.asyncLoadImageSmallList(activity.imageView2, result.getMimgUrl());
					activity.imageView2.setVisibility(View.VISIBLE);
					break;
				}else if (j == 2 && !Utils.isEmpty(result.getMimgUrl())) {
					activity.asyncLoadImageSmallList(activity.imageView3, result.getMimgUrl());
					activity.imageView3.setVisibility(View.VISIBLE);
					break;
				}else if (j == 3 && !Utils.isEmpty(result.getMimgUrl())) {
					activity.asyncLoadImageSmallList(activity.imageView4, result.getMimgUrl());
					activity.imageView4.setVisibility(View.VISIBLE);
					break;
				}else if (j == 4 && !Utils.isEmpty(result.getMimgUrl())) {
					activity.asyncLoadImageSmallList(activity.imageView5, result.getMimgUrl());
					activity.imageView5.setVisibility(View.VISIBLE);
					break;
				}else if (j == 5 && !Utils.isEmpty(result.getMimgUrl())) {
					activity.asyncLoadImageSmallList(activity.imageView6, result.getMimgUrl());
					activity.imageView6.setVisibility(View.VISIBLE);
					break;
				}else if (j == 6 && !Utils.isEmpty(result.getMimgUrl())) {
					activity.asyncLoadImageSmallList(activity.imageView7, result.getMimgUrl());
					activity.imageView7.setVisibility(View.VISIBLE);
					break;
				}else if (j == 7 && !Utils.isEmpty(result.getMimgUrl())) {
					activity.asyncLoadImageSmallList(activity.imageView8, result.getMimgUrl());
					activity.imageView8.setVisibility(View.VISIBLE);
					break;
				}else if (j == 8 && !Utils.isEmpty(result.getMimgUrl())) {
					activity.asyncLoadImageSmallList(activity.imageView9, result.getMimgUrl());
					activity.imageView9.setVisibility(View.VISIBLE);
					break;
				}
			}
		}
		// Rebuilds the list from keys "1" to "9" in order, skipping empty slots. Example: "1" and
		// "3" filled with "2" empty gives [url1, url3] and an imageCount of 2.
		activity.imageUrls.clear();
		for (int i = 1; i < 10; i++) {
			if (!Utils.isEmpty(activity.imageMap.get(i+""))) {
				activity.imageUrls.add(activity.imageMap.get(i+""));
			}
		}
		activity.imageCount = activity.imageUrls.size();
	}
	
}

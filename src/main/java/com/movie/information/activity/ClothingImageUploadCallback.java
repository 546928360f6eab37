/*
 * After an image upload, stores the returned URL in the first free slot of the activity's mimage
 * map and loads it into that slot's ImageView. It then rebuilds the images list and mcount from
 * the filled slots. The shared progress dialog is shown on start and dismissed on success or
 * error, and errors are shown as a short toast.
 */
package com.movie.information.activity;

import android.os.AsyncTask;
import android.view.View;
import android.widget.Toast;

import com.movie.information.bean.FileData;
import com.movie.information.common.Utils;
import com.movie.information.task.ResultCallback;

class ClothingImageUploadCallback implements ResultCallback<FileData> {

	final PublishNRClothingActivity activity;

	ClothingImageUploadCallback(final PublishNRClothingActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onStart(AsyncTask<?, ?, ?> task) {
		activity.sDialog.show();
	}

	@Override
	public void onSuccess(AsyncTask<?, ?, ?> task, FileData result) {
		activity.sDialog.dismiss();
		// put the uploaded image into the first free slot and show it there
		for (int i = 0; i < activity.mimage.size(); i++) {
			if (Utils.isEmpty(activity.mimage.get("" + (i + 1)))) {
				activity.mimage.put("" + (i + 1), result.getMimgUrl());

				// Each branch loads the image and makes its view visible before the break, which
				// ends the scan at the slot just filled.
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
		// images is rebuilt in slot order from keys 1 to 6, skipping empty entries, and mcount
		// then follows its size, so deletions made elsewhere are taken into account here.
		activity.images.clear();

		for (int i = 1; i < 7; i++) {
			if (!Utils.isEmpty(activity.mimage.get("" + i))) {
				activity.images.add(activity.mimage.get("" + i));
			}
		}

		activity.mcount = activity.images.size();

	}

	@Override
	public void onError(AsyncTask<?, ?, ?> task, Throwable t, String msg) {
		activity.sDialog.dismiss();
		Toast.makeText(activity.mContext, msg, Toast.LENGTH_SHORT).show();
	}

}

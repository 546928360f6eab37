/*
 * Places an uploaded image into PublishNRPostProductActivity's picture slots. mimage maps the keys
 * "1" to "6" to image URLs, where an empty value means a free slot, and img1 to img6 show those
 * slots. On success the returned URL goes into the first free slot, whose view loads and shows it.
 * images and mcount are then rebuilt from mimage.
 */
package com.movie.information.activity;

import android.os.AsyncTask;
import android.view.View;
import android.widget.Toast;

import com.movie.information.bean.FileData;
import com.movie.information.common.Utils;
import com.movie.information.task.ResultCallback;

class PublishNRPostUploadCallback implements ResultCallback<FileData> {

	final PublishNRPostProductActivity activity;

	PublishNRPostUploadCallback(PublishNRPostProductActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onStart(AsyncTask<?, ?, ?> task) {
		activity.sDialog.show();
	}

	@Override
	public void onSuccess(AsyncTask<?, ?, ?> task, FileData fileData) {
		activity.sDialog.dismiss();
		// The scan covers as many keys as mimage holds, starting at "1", and stops at the first
		// empty one. Example: with "1" filled and "2" empty, i reaches 1, "2" gets the URL and
		// img2 is shown.
		for (int i = 0; i < activity.mimage.size(); i++) {
			if (Utils.isEmpty(activity.mimage.get(String.valueOf(i + 1)))) {
				// The URL is stored before it is checked. If it is empty, no branch breaks, so
				// each later empty slot is also written with the empty value and stays free.
				activity.mimage.put(String.valueOf(i + 1),
						fileData.getMimgUrl());

				if (i == 0 && !Utils.isEmpty(fileData.getMimgUrl())) {
					activity.asyncLoadImageSmallList(activity.img1,
							fileData.getMimgUrl());
					activity.img1.setVisibility(View.VISIBLE);
					break;
				} else if (i == 1 && !Utils.isEmpty(fileData.getMimgUrl())) {
					activity.asyncLoadImageSmallList(activity.img2,
							fileData.getMimgUrl());
					activity.img2.setVisibility(View.VISIBLE);
					break;
				} else if (i == 2 && !Utils.isEmpty(fileData.getMimgUrl())) {
					activity.asyncLoadImageSmallList(activity.img3,
							fileData.getMimgUrl());
					activity.img3.setVisibility(View.VISIBLE);
					break;
				} else if (i == 3 && !Utils.isEmpty(fileData.getMimgUrl())) {
					activity.asyncLoadImageSmallList(activity.img4,
							fileData.getMimgUrl());
					activity.img4.setVisibility(View.VISIBLE);
					break;
				} else if (i == 4 && !Utils.isEmpty(fileData.getMimgUrl())) {
					activity.asyncLoadImageSmallList(activity.img5,
							fileData.getMimgUrl());
					activity.img5.setVisibility(View.VISIBLE);
					break;
				} else if (i == 5 && !Utils.isEmpty(fileData.getMimgUrl())) {
					activity.asyncLoadImageSmallList(activity.img6,
							fileData.getMimgUrl());
					activity.img6.setVisibility(View.VISIBLE);
					break;
				}
			}
		}
		// images is rebuilt from keys "1" to "6" in order and skips empty values, so it has no
		// gaps. mcount then equals the number of filled slots: with slots 1 and 3 filled, images
		// has size 2 and mcount is 2.
		activity.images.clear();
		for (int i = 1; i < 7; i++) {
			if (!Utils.isEmpty(activity.mimage.get(String.valueOf(i)))) {
				activity.images.add(activity.mimage.get(String.valueOf(i)));
			}
		}
		activity.mcount = activity.images.size();
	}

	@Override
	public void onError(AsyncTask<?, ?, ?> task, Throwable exception,
						String result) {
		// An error only dismisses sDialog and shows the returned text; mimage and the slot views
		// keep their current state.
		activity.sDialog.dismiss();
		Toast.makeText(activity.mContext, result, Toast.LENGTH_SHORT).show();
	}
}

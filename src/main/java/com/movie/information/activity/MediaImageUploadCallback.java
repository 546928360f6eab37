/*
 * Handles the result of uploading one picture for the media screen. On success, the returned URL
 * fills the first empty imageMap slot, and the matching preview from imageView1 to imageView6
 * loads it and becomes visible. imageUrls and imageCount are then rebuilt from the map so all
 * three agree. A progress dialog covers the upload, and an error closes it and toasts the message.
 */
package com.movie.information.activity;

import android.os.AsyncTask;
import android.view.View;
import android.widget.Toast;

import com.movie.information.bean.FileData;
import com.movie.information.common.Utils;
import com.movie.information.task.ResultCallback;

class MediaImageUploadCallback implements ResultCallback<FileData> {

	final PublishNRMediaActivity activity;

	MediaImageUploadCallback(PublishNRMediaActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onStart(AsyncTask<?, ?, ?> task) {
		activity.progDialog.show();
	}

	@Override
	public void onSuccess(AsyncTask<?, ?, ?> task, FileData result) {
		activity.progDialog.dismiss();

		// Slot keys are the loop index plus one. For example, with slot 1 filled and slot 2 empty,
		// i reaches 1, key "2" takes the URL and imageView2 appears, and then the loop stops.
		for (int i = 0; i < activity.imageMap.size(); i++) {
			if (Utils.isEmpty(activity.imageMap.get(String.valueOf(i + 1)))) {
				activity.imageMap.put(String.valueOf(i + 1),
						result.getMimgUrl());
				if (i == 0 && !Utils.isEmpty(result.getMimgUrl())) {

					activity.asyncLoadImageSmallList(activity.imageView1,
							result.getMimgUrl());
					activity.imageView1.setVisibility(View.VISIBLE);
					break;
				} else if (i == 1 && !Utils.isEmpty(result.getMimgUrl())) {

					activity.asyncLoadImageSmallList(activity.imageView2,
							result.getMimgUrl());
					activity.imageView2.setVisibility(View.VISIBLE);
					break;
				} else if (i == 2 && !Utils.isEmpty(result.getMimgUrl())) {

					activity.asyncLoadImageSmallList(activity.imageView3,
							result.getMimgUrl());
					activity.imageView3.setVisibility(View.VISIBLE);
					break;
				} else if (i == 3 && !Utils.isEmpty(result.getMimgUrl())) {

					activity.asyncLoadImageSmallList(activity.imageView4,
							result.getMimgUrl());
					activity.imageView4.setVisibility(View.VISIBLE);
					break;
				} else if (i == 4 && !Utils.isEmpty(result.getMimgUrl())) {
					activity.asyncLoadImageSmallList(activity.imageView5,
							result.getMimgUrl());
					activity.imageView5.setVisibility(View.VISIBLE);
					break;
				} else if (i == 5 && !Utils.isEmpty(result.getMimgUrl())) {
					activity.asyncLoadImageSmallList(activity.imageView6,
							result.getMimgUrl());
					activity.imageView6.setVisibility(View.VISIBLE);
					break;
				}
			}
		}
		// Collected in slot order 1 to 6, skipping empty slots, so imageCount matches the filled
		// slots. For example, slots 2, 4 and 6 filled gives 3.
		activity.imageUrls.clear();
		for (int i = 1; i < 7; i++) {
			if (!Utils.isEmpty(activity.imageMap.get(String.valueOf(i)))) {
				activity.imageUrls.add(activity.imageMap
						.get(String.valueOf(i)));
			}
		}
		activity.imageCount = activity.imageUrls.size();
	}

	@Override
	public void onError(AsyncTask<?, ?, ?> task, Throwable error, String message) {
		activity.progDialog.dismiss();
		Toast.makeText(activity.context, message, Toast.LENGTH_SHORT).show();
	}
}

/*
 * Tracks a run of image uploads started from ImageGridActivity, with one callback per image.
 * selectMode is the 1-based number of the current image and SelectedImages.selectedList.size() is
 * the total. Each error, and each success that finds an empty slot, either advances selectMode or,
 * on the last image, ends the run. Ending the run returns imageItem with result code 35004, clears
 * the selection, resets selectMode to 1 and finishes the activity.
 */
package com.movie.information.activity;

import android.content.Intent;
import android.os.AsyncTask;
import android.widget.Toast;

import com.movie.information.bean.FileData;
import com.movie.information.common.Utils;
import com.movie.information.images.SelectedImages;
import com.movie.information.task.ResultCallback;

class ImageGridUploadCallback implements ResultCallback<FileData> {

	final ImageGridActivity activity;

	ImageGridUploadCallback(ImageGridActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onStart(AsyncTask<?, ?, ?> task) {
		// Shown only once, so later images in the same run reuse the open dialog.
		if (!activity.progDialog.isShowing()) {
			activity.progDialog.show();
		}
	}

	@Override
	public void onSuccess(AsyncTask<?, ?, ?> task, FileData result) {
		if (activity.isChat) {
			// The message shows progress as current/total, for example "(2/5)" while the second of
			// five images is handled; isChat only picks the leading word.
			activity.progDialog.setMessage("发送 (" + activity.selectMode + "/" + SelectedImages.selectedList.size() + ")");
		} else {
			activity.progDialog.setMessage("上传 (" + activity.selectMode + "/" + SelectedImages.selectedList.size() + ")");
		}
		// store the uploaded url in the first empty slot
		for (int i = 0; i < activity.imageItem.size(); i++) {
			// Keys are the strings "1" up to imageItem.size(). For example, with "1" filled and
			// "2" empty, the url goes into "2" and the loop stops at the break.
			if (Utils.isEmpty(activity.imageItem.get(new StringBuilder(String.valueOf(i + 1))
					.toString()))) {
				activity.imageItem.put(new StringBuilder(String.valueOf(i + 1)).toString(),
						result.getMimgUrl());
				// Equality means this was the last image of the selection.
				if (activity.selectMode == SelectedImages.selectedList.size()) {
					activity.progDialog.dismiss();
					if (activity.intent == null) {
						activity.intent = new Intent();
					}
					activity.intent.putExtra("ImageItem", activity.imageItem);
					activity.setResult(35004, activity.intent);
					SelectedImages.selectedList.clear();
					activity.selectMode = 1;
					activity.finish();
				} else {
					activity.selectMode++;
				}
				break;
			}
		}
	}

	@Override
	public void onError(AsyncTask<?, ?, ?> task, Throwable error, String msg) {
		// A failed image's slot stays empty, so the map handed back may have gaps; the toast still
		// reports its place in the run.
		if (activity.selectMode == SelectedImages.selectedList.size()) {
			activity.progDialog.dismiss();
		}
		Toast.makeText(
				activity.context,
				msg + "(" + activity.selectMode + "/" + SelectedImages.selectedList.size() + ")",
				Toast.LENGTH_SHORT).show();
		if (activity.selectMode == SelectedImages.selectedList.size()) {
			Intent intent = new Intent();
			intent.putExtra("ImageItem", activity.imageItem);
			activity.setResult(35004, intent);
			SelectedImages.selectedList.clear();
			activity.selectMode = 1;
			System.gc();
			activity.finish();
		} else {
			activity.selectMode++;
		}
	}
}

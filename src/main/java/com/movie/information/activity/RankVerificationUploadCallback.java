/*
 * Handles the result of a picture upload for the verification screen. On start it shows the
 * progress dialog. On success it puts the activity's current bitmap into the first slot whose
 * delete flag is set, checked in order from 1 to 5, stores the returned URL under that slot's key
 * in mimage, and clears the flag. On error it dismisses the dialog and shows the message. It
 * shares the slot flags, the mimage map and mcount with the delete listener, which sets the flags
 * that this callback clears.
 */
package com.movie.information.activity;

import android.os.AsyncTask;
import android.view.View;

import com.movie.information.bean.FileData;
import com.movie.information.common.Utils;
import com.movie.information.task.ResultCallback;

class RankVerificationUploadCallback implements ResultCallback<FileData> {

   RankVerificationActivity activity;
    RankVerificationUploadCallback(RankVerificationActivity activity){
        this.activity = activity;
    }
	@Override
	public void onStart(AsyncTask<?, ?, ?> task) {
		activity.sDialog.show();
	}

	@Override
	public void onSuccess(AsyncTask<?, ?, ?> task, FileData data) {
		activity.sDialog.dismiss();

		// The uploaded picture goes into the first emptied slot
		if (activity.mIsDelete1) {
			activity.img1.setVisibility(View.VISIBLE);
			activity.img1.setImageBitmap(activity.protraitBitmap);
			// A null URL is stored as an empty string, the same value the delete listener writes.
			if (data.getMimgUrl() != null) {
				activity.mimage.put("1", data.getMimgUrl());
			} else {
				activity.mimage.put("1", "");
			}

			activity.mIsDelete1 = false;
		} else if (activity.mIsDelete2) {
			activity.img2.setVisibility(View.VISIBLE);
			activity.img2.setImageBitmap(activity.protraitBitmap);
			if (data.getMimgUrl() != null) {
				activity.mimage.put("2", data.getMimgUrl());
			} else {
				activity.mimage.put("2", "");
			}
			activity.mIsDelete2 = false;
		} else if (activity.mIsDelete3) {
			activity.img3.setVisibility(View.VISIBLE);
			activity.img3.setImageBitmap(activity.protraitBitmap);
			if (data.getMimgUrl() != null) {
				activity.mimage.put("3", data.getMimgUrl());
			} else {
				activity.mimage.put("3", "");
			}
			activity.mIsDelete3 = false;
		} else if (activity.mIsDelete4) {
			activity.img4.setVisibility(View.VISIBLE);
			activity.img4.setImageBitmap(activity.protraitBitmap);
			if (data.getMimgUrl() != null) {
				activity.mimage.put("4", data.getMimgUrl());
			} else {
				activity.mimage.put("4", "");
			}
			activity.mIsDelete4 = false;
		} else if (activity.mIsDelete5) {
			activity.img5.setVisibility(View.VISIBLE);
			activity.img5.setImageBitmap(activity.protraitBitmap);
			if (data.getMimgUrl() != null) {
				activity.mimage.put("5", data.getMimgUrl());
			} else {
				activity.mimage.put("5", "");
			}
			activity.mIsDelete5 = false;
		}
		// mcount rises on every success, including when no flag was set and no slot changed.
		activity.mcount++;
	}

	@Override
	public void onError(AsyncTask<?, ?, ?> task, Throwable e, String errorMessage) {
		activity.sDialog.dismiss();
		Utils.showToast(activity.mContext, errorMessage);
	}
}

/*
 * Receives the result of uploading one hotel picture, showing the activity's sDialog on start and
 * dismissing it on both outcomes; errors are toasted. On success the returned URL goes into the
 * first blank slot of the image map, and that slot's view loads and shows it. The list of
 * non-blank URLs and the image count are then rebuilt from the map.
 */
package com.movie.information.activity;

import android.os.AsyncTask;
import android.view.View;
import android.widget.Toast;

import com.movie.information.bean.FileData;
import com.movie.information.common.Utils;
import com.movie.information.task.ResultCallback;

 class PublishNRHotelImageUploadCallback implements ResultCallback<FileData> {
	 final PublishNRHotelActivity activity;
	 PublishNRHotelImageUploadCallback(PublishNRHotelActivity activity){
		 this.activity=activity;
	 }
	 @Override
	public void onStart(AsyncTask<?, ?, ?> task) {
		activity.sDialog.show();
	}

	@Override
	public void onSuccess(AsyncTask<?, ?, ?> task, FileData result) {
		activity.sDialog.dismiss();
		// 放入第一个空位置并显示
		for (int i = 0; i < activity.mimage.size(); i++) {
		// Slots are keyed "1" upward and the loop covers as many keys as the map holds. With slots
		// 1 and 2 filled and 3 blank, i reaches 2 and the URL lands under "3"; if every slot is
		// filled the URL is not stored.
		if (Utils.isEmpty(activity.mimage.get(i + 1 + ""))) {
			activity.mimage.put((i + 1) + "", result.getMimgUrl());
			// An empty URL is still written but shows no view and does not break, so the loop
			// keeps writing it into later blank slots.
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
		// The list and count are recomputed from keys 1 to 6 rather than adjusted, so they stay in
		// step with the map.
		activity.images.clear();
		for (int i = 1; i < 7; i++) {
		if (!Utils.isEmpty(activity.mimage.get(i + "")))
			activity.images.add(activity.mimage.get(i + ""));
		}
		activity.mcount = activity.images.size();
	}

	@Override
	public void onError(AsyncTask<?, ?, ?> task, Throwable t, String errMsg) {
		activity.sDialog.dismiss();
		Toast.makeText(activity.mContext, errMsg, Toast.LENGTH_SHORT).show();
	}
}

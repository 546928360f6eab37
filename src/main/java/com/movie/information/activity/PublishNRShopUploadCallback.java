/*
 * Callback for a single image upload from PublishNRShopActivity. After hiding the progress dialog,
 * onSuccess writes the returned URL into the first blank imageMap slot and shows it in the
 * matching image view. It then rebuilds images from the non-blank slots 1 to 6 and resets
 * imageCount to their number, so the count follows the map rather than being incremented.
 */
package com.movie.information.activity;

import android.os.AsyncTask;
import android.view.View;
import android.widget.Toast;

import com.movie.information.bean.FileData;
import com.movie.information.common.Utils;
import com.movie.information.task.ResultCallback;

class PublishNRShopUploadCallback implements ResultCallback<FileData> {

	final PublishNRShopActivity activity;
	
	PublishNRShopUploadCallback(PublishNRShopActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onStart(AsyncTask<?, ?, ?> sender) {

		activity.progressDialog.show();
	}

	@Override
	public void onError(AsyncTask<?, ?, ?> sender, Throwable exception, String msg) {

		activity.progressDialog.dismiss();

		Toast.makeText(activity.context, msg, Toast.LENGTH_SHORT).show();
	}

	@Override
	public void onSuccess(AsyncTask<?, ?, ?> sender, FileData result) {

		activity.progressDialog.dismiss();

		// The labeled block lets each slot branch leave the whole scan at once after filling one
		// slot.
		loop: {
			for (int i = 0; i < activity.imageMap.size(); i++) {
				// The loop scans keys "1" up to the map's size. For example, with "1" filled and
				// "2" blank, i is 1, so the URL lands in key "2" and is shown in imageView2.
				if (Utils.isEmpty(activity.imageMap.get(i + 1 + ""))) {
					activity.imageMap.put(String.valueOf(i + 1), result.getMimgUrl());
					// An empty URL still writes into the blank slot but matches no branch, so the
					// scan goes on and no view becomes visible.
					if (i == 0 && !Utils.isEmpty(result.getMimgUrl())) {
						String url = result.getMimgUrl();
						activity.asyncLoadImageSmallList(activity.imageView1, url);
						activity.imageView1.setVisibility(View.VISIBLE);
						break loop;
					} else if (i == 1 && !Utils.isEmpty(result.getMimgUrl())) {
						String url = result.getMimgUrl();
						activity.asyncLoadImageSmallList(activity.imageView2, url);
						activity.imageView2.setVisibility(View.VISIBLE);
						break loop;
					} else if (i == 2 && !Utils.isEmpty(result.getMimgUrl())) {
						String url = result.getMimgUrl();
						activity.asyncLoadImageSmallList(activity.imageView3, url);
						activity.imageView3.setVisibility(View.VISIBLE);
						break loop;
					} else if (i == 3 && !Utils.isEmpty(result.getMimgUrl())) {
						String url = result.getMimgUrl();
						activity.asyncLoadImageSmallList(activity.imageView4, url);
						activity.imageView4.setVisibility(View.VISIBLE);
						break loop;
					} else if (i == 4 && !Utils.isEmpty(result.getMimgUrl())) {
						String url = result.getMimgUrl();
						activity.asyncLoadImageSmallList(activity.imageView5, url);
						activity.imageView5.setVisibility(View.VISIBLE);
						break loop;
					} else if (i == 5 && !Utils.isEmpty(result.getMimgUrl())) {
						String url = result.getMimgUrl();
						activity.asyncLoadImageSmallList(activity.imageView6, url);
						activity.imageView6.setVisibility(View.VISIBLE);
						break loop;
					}
				}
			}
		}

		// images is rebuilt from scratch so that slots blanked by a deletion drop out of it.
		activity.images.clear();
		for (int i = 1; i < 7; i++) {
			if (!Utils.isEmpty(activity.imageMap.get(String.valueOf(i)))) {
				activity.images.add(activity.imageMap.get(String.valueOf(i)));
			}
		}
		activity.imageCount = activity.images.size();
	}
}

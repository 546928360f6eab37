/*
 * Click listener that opens ImageGridActivity with request code 35003, passing the current image
 * count and imageMap, and then closes the photo popup.
 */
package com.movie.information.activity;

import android.content.Intent;
import android.view.View;

class PublishNRShopPickImageListener implements
 View.OnClickListener {

	final PublishNRShopActivity activity;

	PublishNRShopPickImageListener(PublishNRShopActivity activity) {
		this.activity = activity;
	}

	// 打开图库
	public void onClick(View v) {
		// The intent is built once and kept on the activity; later clicks overwrite the same two
		// extras.
		if (activity.pendingIntent == null){
			activity.pendingIntent = new Intent(activity, ImageGridActivity.class);
		}
		activity.pendingIntent.putExtra("mcount", activity.imageCount);
		activity.pendingIntent.putExtra("ImageItem", activity.imageMap);
		activity.startActivityForResult(activity.pendingIntent, 35003);

		activity.popupWindow.dismiss();
		activity.popupLayout.clearAnimation();
	}

}

/*
 * Opens ImageGridActivity for request 35003 with the current imageCount, the imageMap and a
 * maximum of "9", then closes the popup. One tempIntent is created lazily and reused, so each
 * click overwrites the same three extras before launching.
 */
package com.movie.information.activity;

import android.content.Intent;
import android.view.View;
import android.view.View.OnClickListener;

class OpenImageGridClickListener implements OnClickListener {
	final PublishNRFavourableActivity activity;

	OpenImageGridClickListener(PublishNRFavourableActivity publishNRFavourableActivity) {
		activity = publishNRFavourableActivity;
	}

	@Override
	public void onClick(View view) {
		if (activity.tempIntent == null) {
			activity.tempIntent = new Intent(activity, ImageGridActivity.class);
		}
		activity.tempIntent.putExtra("mcount", activity.imageCount);
		activity.tempIntent.putExtra("ImageItem", activity.imageMap);
		activity.tempIntent.putExtra("MaxSize", "9");
		activity.startActivityForResult(activity.tempIntent, 35003); 
        activity.popupWindow.dismiss();
        activity.popupLayout.clearAnimation();
	}
}

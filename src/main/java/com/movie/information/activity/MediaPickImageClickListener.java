/*
 * Launches the image grid picker from the media screen's popup with the current image count and
 * slot map, then closes the popup.
 */
package com.movie.information.activity;

import android.content.Intent;
import android.view.View;

class MediaPickImageClickListener implements View.OnClickListener {

	final PublishNRMediaActivity activity;
	
	MediaPickImageClickListener(PublishNRMediaActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) 
	{
		 // Built once and reused; the result comes back under request code 35003.
		 if(activity.pendingIntent == null)
		 {
			 activity.pendingIntent = new Intent(activity, ImageGridActivity.class);
		 }
		 
		 activity.pendingIntent.putExtra("mcount", activity.imageCount);
		 activity.pendingIntent.putExtra("ImageItem", activity.imageMap);
		 activity.startActivityForResult(activity.pendingIntent,35003);
		 activity.popupWindow.dismiss();
		 activity.popupLayout.clearAnimation();
	}

}

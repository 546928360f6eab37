/*
 * Opens the image grid picker from the hotel form's photo popup, passing the current image count
 * and slot map, then closes the popup.
 */
package com.movie.information.activity;

import android.content.Intent;
import android.view.View;

 class PublishNRHotelAlbumClickListener implements View.OnClickListener {
	 final PublishNRHotelActivity activity;
	 PublishNRHotelAlbumClickListener(PublishNRHotelActivity activity){
		 this.activity=activity;
	 }

	 @Override
	public void onClick(View v) {
			// The album intent is built once and reused, so each click overwrites the same extras
			// with the latest values.
			if (activity.intent_album == null) {
			activity.intent_album = new Intent(activity,
					ImageGridActivity.class);
			}
			activity.intent_album.putExtra("mcount", activity.mcount);
			activity.intent_album.putExtra("ImageItem", activity.mimage);

			// Request code 35003 is the code under which the activity receives the picked images.
			activity.startActivityForResult(activity.intent_album, 35003);
			activity.pop.dismiss();
			activity.ll_popup.clearAnimation();
		}
}

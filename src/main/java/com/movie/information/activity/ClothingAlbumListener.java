/*
 * Opens ImageGridActivity for a result with request code 35003, passing the activity's current
 * image count and its image map, then closes the image-source popup and clears its animation.
 */
package com.movie.information.activity;

import android.content.Intent;
import android.view.View;
import android.view.View.OnClickListener;

class ClothingAlbumListener implements OnClickListener {

	final PublishNRClothingActivity activity;

	ClothingAlbumListener(final PublishNRClothingActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		// The intent is created only once and kept on the activity, so later clicks reuse it and
		// overwrite the same two extras.
		if (activity.intent_album == null) {
			activity.intent_album = new Intent(activity, ImageGridActivity.class);
		}
		activity.intent_album.putExtra("mcount", activity.mcount);
		activity.intent_album.putExtra("ImageItem", activity.mimage);
		activity.startActivityForResult(activity.intent_album, 35003);
		activity.pop.dismiss();
		activity.ll_popup.clearAnimation();	
	}

}

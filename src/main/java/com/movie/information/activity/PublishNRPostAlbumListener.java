/*
 * Opens ImageGridActivity for a result from the photo popup, passing the current image count and
 * image map, then closes the popup.
 */
package com.movie.information.activity;

import android.content.Intent;
import android.view.View;

class PublishNRPostAlbumListener implements View.OnClickListener {

	final PublishNRPostProductActivity activity;

	PublishNRPostAlbumListener(PublishNRPostProductActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		// The intent is built once and kept, so each click puts the latest mcount and mimage into
		// its extras; 35003 is the request code returned to onActivityResult.
		if (activity.intent_album == null) {
			activity.intent_album = new Intent(activity, ImageGridActivity.class);
		}
		activity.intent_album.putExtra("mcount", activity.mcount);
		activity.intent_album.putExtra("ImageItem", activity.mimage);
		activity.startActivityForResult(activity.intent_album,
				35003);
		activity.pop.dismiss();
		activity.ll_popup.clearAnimation();
	}

}

/*
 * Click listener that opens ImageGridActivity with request code 35003, passing mcount and mimage,
 * then dismisses the studio popup and clears its animation.
 */
package com.movie.information.activity;

import android.content.Intent;
import android.view.View;

class PublishNRStudioAlbumListener implements
		View.OnClickListener {

	final PublishNRStudioActivity activity;

	PublishNRStudioAlbumListener(PublishNRStudioActivity activity) {
		this.activity = activity;
	}

	 public void onClick(View v) {
			// The intent is created once and reused, so each click refreshes the same intent's
			// extras.
			if (activity.intent_album == null){
				activity.intent_album = new Intent(activity, ImageGridActivity.class);
			}
			activity.intent_album.putExtra("mcount", activity.mcount);
			activity.intent_album.putExtra("ImageItem", activity.mimage);
			activity.startActivityForResult(activity.intent_album, 35003);

			activity.pop.dismiss();
			activity.ll_popup.clearAnimation();
	 }

}

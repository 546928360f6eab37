/*
 * Handles the album choice in the fast food photo popup. It opens the image grid screen for a
 * result with the current picture count and slot map, then closes the popup.
 */
package com.movie.information.activity;

import android.content.Intent;
import android.view.View;

class PublishNRFastFoodAlbumListener implements View.OnClickListener {

    final PublishNRFastFoodActivity activity;

    PublishNRFastFoodAlbumListener(final PublishNRFastFoodActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(final View v) {
        // The intent is built once and reused, so each later click only refreshes its extras.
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

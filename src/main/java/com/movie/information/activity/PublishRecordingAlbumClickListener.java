/*
 * Opens the image grid picker from the popup with the current image count and slot map, then
 * dismisses the popup and clears its animation.
 */
package com.movie.information.activity;

import android.content.Intent;
import android.view.View;

class PublishRecordingAlbumClickListener implements View.OnClickListener {
    final PublishNRRecordingStudioActivity activity;

    PublishRecordingAlbumClickListener(PublishNRRecordingStudioActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The album intent is created once and stored on the activity; repeat clicks reuse it with
        // fresh count and map extras.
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

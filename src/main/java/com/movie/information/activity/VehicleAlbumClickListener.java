/*
 * Opens ImageGridActivity from the vehicle form's photo popup, passing the current image count and
 * image map, with request code 35003 for the result. It then closes the popup.
 */
package com.movie.information.activity;

import android.content.Intent;
import android.view.View;

class VehicleAlbumClickListener implements View.OnClickListener {
    final PublishNRVelhicleActivity activity;

    VehicleAlbumClickListener(PublishNRVelhicleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The album intent is created once and kept on the activity, so each later click rewrites
        // its two extras on the same object.
        if (null == activity.intent_album)
            activity.intent_album = new Intent(activity, ImageGridActivity.class);
        activity.intent_album.putExtra("mcount", activity.mcount);
        activity.intent_album.putExtra("ImageItem", activity.mimage);
        activity.startActivityForResult(activity.intent_album, 35003);
        activity.pop.dismiss();
        activity.ll_popup.clearAnimation();
    }
}

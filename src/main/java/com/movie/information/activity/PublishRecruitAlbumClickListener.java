/*
 * Opens the image picker grid from the recruit screen's popup, passing the current image count and
 * slot map, then closes the popup.
 */
package com.movie.information.activity;

import android.content.Intent;
import android.view.View;

class PublishRecruitAlbumClickListener implements View.OnClickListener {

    final PublishNRRecruitActivity activity;

    PublishRecruitAlbumClickListener(PublishNRRecruitActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View arg0) {
        // The intent is built once and reused, so each tap overwrites the same two extras.
        if (activity.extraIntent == null)
            activity.extraIntent = new Intent(activity, ImageGridActivity.class);
        activity.extraIntent.putExtra("mcount", activity.imageCount);
        activity.extraIntent.putExtra("ImageItem", activity.imageMap);
        // The grid's result comes back to the activity under request code 35003.
        activity.startActivityForResult(activity.extraIntent, 35003);
        activity.popupWindow.dismiss();
        activity.popupLayout.clearAnimation();

    }

}

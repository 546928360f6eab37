/*
 * Opens the image picker grid from the scene screen's popup with the current count and image map,
 * then closes the popup, as the recruit album listener does.
 */
package com.movie.information.activity;

import android.content.Intent;
import android.view.View;

class PublishSceneAlbumListener implements View.OnClickListener {

    final PublishNRSceneActivity activity;

    PublishSceneAlbumListener(PublishNRSceneActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View arg0) {
        // Built once and reused; each tap refreshes both extras before the grid opens under
        // request code 35003.
        if (activity.intent_album == null)
            activity.intent_album = new Intent(activity, ImageGridActivity.class);
        activity.intent_album.putExtra("mcount", activity.mcount);
        activity.intent_album.putExtra("ImageItem", activity.mimage);
        activity.startActivityForResult(activity.intent_album, 35003);
        activity.pop.dismiss();
        activity.ll_popup.clearAnimation();
    }

}

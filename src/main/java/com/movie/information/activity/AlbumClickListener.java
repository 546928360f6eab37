/*
 * Opens the album picker from the photo page's popup: it prepares ImageGridActivity's intent with
 * a slot map and the current photo count, starts it for a result and closes the popup.
 */
package com.movie.information.activity;

import android.content.Intent;
import android.view.View;

import java.util.HashMap;

class AlbumClickListener implements View.OnClickListener {

    final MyPhotoListActivity activity;

    AlbumClickListener(MyPhotoListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The intent is built once and reused, so later clicks only overwrite its extras.
        if (activity.intent_album == null) {
            activity.intent_album = new Intent(activity,
                    ImageGridActivity.class);
            activity.intent_album.putExtra("MaxSize", "20");
        }
        if (activity.mimage == null) {
            activity.mimage = new HashMap<String, String>();
        }
        // Keys "1" to "20" are reset to empty strings on every click, matching the MaxSize of 20
        // set above.
        activity.mimage.put("1", "");
        activity.mimage.put("2", "");
        activity.mimage.put("3", "");
        activity.mimage.put("4", "");
        activity.mimage.put("5", "");
        activity.mimage.put("6", "");
        activity.mimage.put("7", "");
        activity.mimage.put("8", "");
        activity.mimage.put("9", "");
        activity.mimage.put("10", "");
        activity.mimage.put("11", "");
        activity.mimage.put("12", "");
        activity.mimage.put("13", "");
        activity.mimage.put("14", "");
        activity.mimage.put("15", "");
        activity.mimage.put("16", "");
        activity.mimage.put("17", "");
        activity.mimage.put("18", "");
        activity.mimage.put("19", "");
        activity.mimage.put("20", "");
        activity.intent_album.putExtra("mcount", activity.mcount);
        activity.intent_album.putExtra("ImageItem", activity.mimage);
        // 35003 is the request code the activity's onActivityResult receives when the picker
        // returns.
        activity.startActivityForResult(activity.intent_album,
                35003);
        activity.pop.dismiss();
        activity.ll_popup.clearAnimation();
    }
}

/*
 * Opens the image grid from the photo popup to pick a single picture. The result returns to
 * TabHost5Activity under request code 35003, and the popup is then closed.
 */
package com.movie.information.activity;

import android.content.Intent;
import android.view.View;

import java.util.HashMap;

class PhotoClickListener implements View.OnClickListener {
    final TabHost5Activity activity;

    PhotoClickListener(TabHost5Activity tabhost5activity) {
        activity = tabhost5activity;
    }

    public void onClick(View view) {
        // The intent and item map are created once and reused across taps, so each extra below
        // overwrites the value from the previous tap.
        if (activity.pendingIntent == null) {
            activity.pendingIntent = new Intent(activity, ImageGridActivity.class);
        }
        activity.pendingIntent.putExtra("mcount", 0);
        activity.pendingIntent.putExtra("MaxSize", "1");
        if (activity.imageItems == null) {
            activity.imageItems = new HashMap<>();
        }
        activity.imageItems.put("1", "");
        activity.pendingIntent.putExtra("ImageItem", activity.imageItems);
        activity.startActivityForResult(activity.pendingIntent, 35003);
        activity.popupWindow.dismiss();
        activity.popupLayout.clearAnimation();
    }
}

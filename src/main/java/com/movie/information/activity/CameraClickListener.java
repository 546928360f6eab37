/*
 * Starts the activity's camera capture from the photo popup, then dismisses the popup and stops
 * any animation running on its layout.
 */
package com.movie.information.activity;

import android.view.View;

class CameraClickListener implements View.OnClickListener {
    final TabHost5Activity activity;

    CameraClickListener(TabHost5Activity tabhost5activity) {
        activity = tabhost5activity;
    }

    public void onClick(View view) {
        activity.openCamera();
        activity.popupWindow.dismiss();
        activity.popupLayout.clearAnimation();
    }
}

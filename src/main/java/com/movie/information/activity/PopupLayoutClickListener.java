/*
 * Closes TabHost5Activity's photo popup when its layout is tapped and stops any animation still
 * running on that layout.
 */
package com.movie.information.activity;

import android.view.View;

class PopupLayoutClickListener implements View.OnClickListener {
    final TabHost5Activity activity;

    PopupLayoutClickListener(TabHost5Activity tabhost5activity) {
        activity = tabhost5activity;
    }

    public void onClick(View view) {
        activity.popupWindow.dismiss();
        activity.popupLayout.clearAnimation();
    }
}

/*
 * Handles a tap on cancel in TabHost5Activity's popup, acting only on the activity's popupWindow
 * and popupLayout; it sends no request and changes no other state.
 */
package com.movie.information.activity;

import android.view.View;

class TabHost5PopupCancelClickListener implements View.OnClickListener {
    final TabHost5Activity activity;

    TabHost5PopupCancelClickListener(TabHost5Activity tabhost5activity) {
        activity = tabhost5activity;
    }

    /**
     * Cancel only closes the popup and clears popupLayout's animation.
     */
    public void onClick(View view) {
        activity.popupWindow.dismiss();
        activity.popupLayout.clearAnimation();
    }
}

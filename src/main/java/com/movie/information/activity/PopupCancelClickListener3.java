package com.movie.information.activity;

import android.view.View;

class PopupCancelClickListener3 implements View.OnClickListener {
    final TabHost5Activity activity;

    PopupCancelClickListener3(TabHost5Activity tabhost5activity) {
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

/*
 * Closes ViewPagerActivity when the head bar's left button is clicked, the same action as the left
 * text listener.
 */
package com.movie.information.activity;

import android.widget.Button;

class ViewPagerLeftButtonListener implements com.movie.information.view.HeadBar.LeftButtonClickListener {
    final ViewPagerActivity activity;

    ViewPagerLeftButtonListener(ViewPagerActivity viewpageractivity) {
        activity = viewpageractivity;
    }

    public void onLeftButtonClicked(Button button) {
        activity.finish();
    }
}

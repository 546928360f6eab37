/*
 * Closes ViewPagerActivity when the head bar's left text view is clicked, the same action as the
 * left button.
 */
package com.movie.information.activity;

import android.widget.TextView;

class ViewPagerLeftTextListener implements com.movie.information.view.HeadBar.LeftTextViewClickListener {

    final ViewPagerActivity activity;

    ViewPagerLeftTextListener(ViewPagerActivity viewpageractivity) {
        activity = viewpageractivity;
    }

    public void onLeftTextViewClicked(TextView textview) {
        activity.finish();
    }
}

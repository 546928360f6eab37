/*
 * Closes the photo list page when the header's left text view is tapped; same effect as the left
 * button listener.
 */
package com.movie.information.activity;

import android.widget.TextView;

import com.movie.information.view.HeadBar;

class PhotoLeftTextListener implements HeadBar.LeftTextViewClickListener {

    final MyPhotoListActivity activity;

    PhotoLeftTextListener(MyPhotoListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLeftTextViewClicked(TextView textView) {
        activity.finish();
    }
}

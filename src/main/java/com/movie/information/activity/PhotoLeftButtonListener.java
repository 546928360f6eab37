/*
 * Closes the photo list page when the header's left button is tapped, by calling finish on the
 * activity.
 */
package com.movie.information.activity;

import android.widget.Button;

import com.movie.information.view.HeadBar;

class PhotoLeftButtonListener implements HeadBar.LeftButtonClickListener {

    final MyPhotoListActivity activity;

    PhotoLeftButtonListener(MyPhotoListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLeftButtonClicked(Button leftButton) {
        activity.finish();
    }
}

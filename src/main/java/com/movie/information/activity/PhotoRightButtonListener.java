/*
 * Header right button handler; each tap calls the photo activity's AddPic with no arguments.
 */
package com.movie.information.activity;

import android.widget.Button;

import com.movie.information.view.HeadBar;

class PhotoRightButtonListener implements HeadBar.RightButtonClickListener {

    final MyPhotoListActivity activity;

    PhotoRightButtonListener(MyPhotoListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRightButtonClicked(Button rightButton) {
        activity.AddPic();
    }
}

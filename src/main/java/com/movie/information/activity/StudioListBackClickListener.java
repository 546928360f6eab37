/*
 * Closes the recording-studio list screen when the header's left button is tapped; unlike the
 * detail screens' handlers, it does not hide the keyboard.
 */
package com.movie.information.activity;

import android.widget.Button;

import com.movie.information.view.HeadBar.LeftButtonClickListener;

class StudioListBackClickListener implements LeftButtonClickListener {
    final ResourceRecordingStudioListActivity activity;

    StudioListBackClickListener(ResourceRecordingStudioListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLeftButtonClicked(Button buttonView) {
        activity.finish();
    }
}

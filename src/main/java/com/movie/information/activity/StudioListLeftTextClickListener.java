/*
 * Closes the recording-studio list screen when the header's left text is tapped, the same action
 * as the left button's listener.
 */
package com.movie.information.activity;

import android.widget.TextView;

import com.movie.information.view.HeadBar.LeftTextViewClickListener;

class StudioListLeftTextClickListener implements LeftTextViewClickListener {
    final ResourceRecordingStudioListActivity activity;

    StudioListLeftTextClickListener(ResourceRecordingStudioListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLeftTextViewClicked(TextView buttonView) {
        activity.finish();
    }
}

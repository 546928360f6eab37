/*
 * Routes a tap on the head bar's left text of the recording studio screen to backDialog, the same
 * handler the left button uses.
 */
package com.movie.information.activity;

import android.widget.TextView;

import com.movie.information.view.HeadBar.LeftTextViewClickListener;

/**
 * 顶部左边按钮点击监听
 */
class PublishStudioLeftTextListener implements LeftTextViewClickListener{

    final PublishNRRecordingStudioActivity activity;

    PublishStudioLeftTextListener(PublishNRRecordingStudioActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLeftTextViewClicked(TextView textView) {
        activity.backDialog();
    }
}

/*
 * Routes a tap on the head bar's left button of the recording studio screen to backDialog, so
 * leaving goes through the same path as the left text.
 */
package com.movie.information.activity;

import android.widget.Button;

import com.movie.information.view.HeadBar.LeftButtonClickListener;

/**
 * 顶部左边按钮点击监听
 */
class PublishStudioLeftButtonListener implements LeftButtonClickListener {

    final PublishNRRecordingStudioActivity activity;

    PublishStudioLeftButtonListener(PublishNRRecordingStudioActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLeftButtonClicked(Button leftbtn) {
        activity.backDialog();
    }

}

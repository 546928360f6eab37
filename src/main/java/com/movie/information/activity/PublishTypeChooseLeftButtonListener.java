/*
 * Closes PublishNoticeTypeChooseActivity when the head bar's left button is tapped, with no
 * confirmation and no result set.
 */
package com.movie.information.activity;

import android.widget.Button;

import com.movie.information.view.HeadBar;

class PublishTypeChooseLeftButtonListener implements HeadBar.LeftButtonClickListener {
    final PublishNoticeTypeChooseActivity activity;

    PublishTypeChooseLeftButtonListener(PublishNoticeTypeChooseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLeftButtonClicked(Button button) {
        activity.finish();
    }
}

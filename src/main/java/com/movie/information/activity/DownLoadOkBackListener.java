/*
 * Back-button handler for the downloaded-files screen that only finishes DownLoadOkActivity, with
 * no input hiding or other cleanup.
 */
package com.movie.information.activity;

import android.widget.Button;

import com.movie.information.view.HeadBar;

/**
 * 已下载——返回监听器
 *
 */
class DownLoadOkBackListener implements HeadBar.LeftButtonClickListener {

    final DownLoadOkActivity activity;

    DownLoadOkBackListener(DownLoadOkActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLeftButtonClicked(Button leftButton) {
        activity.finish();
    }
}

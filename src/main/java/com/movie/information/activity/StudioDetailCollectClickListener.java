/*
 * Routes a tap on the recording-studio detail screen's collect button. For a logged-in user, a
 * collection flag of "0" calls loadLabels() and "1" calls collect(); a logged-out user is sent to
 * the login screen.
 */
package com.movie.information.activity;

import android.content.Intent;
import android.widget.Button;

import com.movie.information.common.DataBaseUtils;
import com.movie.information.view.HeadBar.RightLefButtonClickListener;

class StudioDetailCollectClickListener implements RightLefButtonClickListener {
    final ResourceRecordingStudioDetailActivity activity;

    StudioDetailCollectClickListener(ResourceRecordingStudioDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRightLefButtonClicked(Button buttonView) {
        if (DataBaseUtils.getLoginState(activity.context)) {
            if ("0".equals(activity.detailBean.getCollection())) {// 没有被收藏
                activity.loadLabels();
            } else if ("1".equals(activity.detailBean.getCollection())) {// 已经收藏
                // Any other flag value, null included, matches neither branch and the tap does
                // nothing.
                activity.collect();
            }
        } else {
            Intent intent = new Intent();
            intent.setClass(activity.context, LoginActivity.class);
            activity.startActivity(intent);
        }

    }
}

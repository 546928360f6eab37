/*
 * Back-button handler for the topic publishing screen. It calls Utils.hideInput with the
 * activity's context, then finishes CommunityTopicPublishActivity.
 */
package com.movie.information.activity;

import android.widget.Button;

import com.movie.information.common.Utils;
import com.movie.information.view.HeadBar;

/**
 * 发布话题，返回监听器
 */
class CommunityTopicPublishBackListener implements
        HeadBar.LeftButtonClickListener {
    final CommunityTopicPublishActivity activity;

    CommunityTopicPublishBackListener(CommunityTopicPublishActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLeftButtonClicked(Button leftButton) {
        Utils.hideInput(activity.context);
        activity.finish();
    }
}

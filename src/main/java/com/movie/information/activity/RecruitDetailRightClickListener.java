/*
 * Starts sharing from the recruit detail screen when the header's right button is tapped.
 */
package com.movie.information.activity;

import android.widget.Button;

import com.movie.information.view.HeadBar.RightButtonClickListener;

class RecruitDetailRightClickListener implements RightButtonClickListener {
    final ResourceRecruitDetailActivity activity;

    RecruitDetailRightClickListener(ResourceRecruitDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRightButtonClicked(Button buttonView) {
        // The copy is made before share() is called, so shareLink already holds the current
        // shareUrl when sharing starts.
        activity.shareLink = activity.shareUrl;
        activity.share(false, null, false);// 分享按钮
    }
}

/*
 * Head bar left-button handler for CommunityDetailInfoActivity: tapping the left button finishes
 * that activity; the button argument is not used.
 */
package com.movie.information.activity;

import android.widget.Button;

import com.movie.information.view.HeadBar;

class CommunityDetailInfoBackListener implements HeadBar.LeftButtonClickListener {
    final CommunityDetailInfoActivity owner;

    CommunityDetailInfoBackListener(CommunityDetailInfoActivity communityDetailInfoActivity) {
        owner = communityDetailInfoActivity;
    }

    @Override
    public void onLeftButtonClicked(Button button) {
        owner.finish();
    }
}

/*
 * Head bar left-button handler for CommunityDetailActivity; a tap finishes the owning activity and
 * does nothing else, ignoring the button argument.
 */
package com.movie.information.activity;

import android.widget.Button;

import com.movie.information.view.HeadBar;

class CommunityDetailBackListener implements HeadBar.LeftButtonClickListener {
    final CommunityDetailActivity owner;

    CommunityDetailBackListener(CommunityDetailActivity communityDetailActivity) {
        owner = communityDetailActivity;
    }
    
    @Override
    public void onLeftButtonClicked(Button button) {
        owner.finish();
    }
}

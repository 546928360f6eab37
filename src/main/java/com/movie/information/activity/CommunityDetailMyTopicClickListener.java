/*
 * Menu click handler: it cancels the owner's menuDialog, then starts CommunityMineTopicActivity
 * through the owning activity, using the owner's stored context to build the explicit intent.
 */
package com.movie.information.activity;

import android.content.Intent;
import android.view.View;

class CommunityDetailMyTopicClickListener implements View.OnClickListener {
    final CommunityDetailActivity owner;

    CommunityDetailMyTopicClickListener(CommunityDetailActivity communityDetailActivity) {
        owner = communityDetailActivity;
    }

    @Override
    public void onClick(View v) {
        owner.menuDialog.cancel();

        Intent intent = new Intent();
        intent.setClass(owner.context, CommunityMineTopicActivity.class);
        owner.startActivity(intent);
    }
}

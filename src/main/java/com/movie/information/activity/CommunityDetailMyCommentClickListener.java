/*
 * Menu click handler that cancels the owner's menu dialog and then opens
 * CommunityMineCommentActivity with an explicit intent built from the owner's context.
 */
package com.movie.information.activity;

import android.content.Intent;
import android.view.View;

class CommunityDetailMyCommentClickListener implements View.OnClickListener {
    final CommunityDetailActivity owner;

    CommunityDetailMyCommentClickListener(CommunityDetailActivity communityDetailActivity) {
        owner = communityDetailActivity;
    }

    @Override
    public void onClick(View v) {
        owner.menuDialog.cancel();
        Intent intent = new Intent();
        intent.setClass(owner.context, CommunityMineCommentActivity.class);
        owner.startActivity(intent);
    }
}

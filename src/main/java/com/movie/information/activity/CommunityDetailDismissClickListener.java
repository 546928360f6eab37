/*
 * Click handler that cancels the owner's menuDialog and nothing more; menuDialog must be set
 * before this listener can receive a click.
 */
package com.movie.information.activity;

import android.view.View;

class CommunityDetailDismissClickListener implements View.OnClickListener {
    final CommunityDetailActivity owner;

    CommunityDetailDismissClickListener(CommunityDetailActivity communityDetailActivity) {
        owner = communityDetailActivity;
    }

    @Override
    public void onClick(View v) {
        owner.menuDialog.cancel();
    }
}

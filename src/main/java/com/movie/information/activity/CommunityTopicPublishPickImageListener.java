/*
 * Click handler that starts picking images. It resets the static pendingImages list, opens
 * CommunityImageGridActivity for a result with request code 700, then closes the popup and clears
 * its animation.
 */
package com.movie.information.activity;

import android.content.Intent;
import android.view.View;

import java.util.ArrayList;

class CommunityTopicPublishPickImageListener implements View.OnClickListener {
    final CommunityTopicPublishActivity activity;

    CommunityTopicPublishPickImageListener(CommunityTopicPublishActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // A fresh list replaces any earlier batch, so pending picks start empty on each tap.
        CommunityTopicPublishActivity.pendingImages = new ArrayList<>();
        Intent intent = new Intent(activity.context, CommunityImageGridActivity.class);
        activity.startActivityForResult(intent, 700);
        activity.popupWindow.dismiss();
        activity.popupLayout.clearAnimation();
    }
}

/*
 * Cancel handler for the publish screen's popup. It dismisses popupWindow and clears any animation
 * left on popupLayout, with no other side effects.
 */
package com.movie.information.activity;

import android.view.View;

class CommunityTopicPublishPopupCancelListener implements View.OnClickListener {
    final CommunityTopicPublishActivity activity;

    CommunityTopicPublishPopupCancelListener(CommunityTopicPublishActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.popupWindow.dismiss();
        activity.popupLayout.clearAnimation();
    }
}

/*
 * Click handler that closes the publish screen's popup by dismissing popupWindow and clearing the
 * animation on popupLayout; these are the same steps as the cancel handler.
 */
package com.movie.information.activity;

import android.view.View;

class CommunityTopicPublishPopupDismissListener implements View.OnClickListener {

    final CommunityTopicPublishActivity activity;

    CommunityTopicPublishPopupDismissListener(CommunityTopicPublishActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.popupWindow.dismiss();
        activity.popupLayout.clearAnimation();
    }
}

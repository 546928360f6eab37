/*
 * Dismisses the recording studio screen's popup window and clears any animation left on its popup
 * layout.
 */
package com.movie.information.activity;

import android.view.View;

class PublishStudioPopupCloseListener implements View.OnClickListener {

    final PublishNRRecordingStudioActivity activity;

    PublishStudioPopupCloseListener(PublishNRRecordingStudioActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.pop.dismiss();
        activity.ll_popup.clearAnimation();
    }

}

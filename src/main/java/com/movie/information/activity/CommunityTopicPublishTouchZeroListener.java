/*
 * Touch handler that hides toolView, clears faceShowing and sets the activity's editMode to 0
 * whenever the watched view is touched.
 */
package com.movie.information.activity;

import android.view.MotionEvent;
import android.view.View;

class CommunityTopicPublishTouchZeroListener implements View.OnTouchListener {

    final CommunityTopicPublishActivity activity;

    CommunityTopicPublishTouchZeroListener(CommunityTopicPublishActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        activity.faceShowing = false;
        activity.toolView.setVisibility(View.GONE);
        activity.editMode = 0;
        // Returning false leaves the touch unconsumed, so the touched view still handles the event
        // itself.
        return false;
    }
}

/*
 * Touch handler that marks the emoji bar as not shown and hides addToolView on any touch. It
 * returns false, so the touched view still handles the event itself.
 */
package com.movie.information.activity;

import android.view.MotionEvent;
import android.view.View;

class UrgentTouchListener implements View.OnTouchListener {
	final PublishNRUrgentNoticeActivity activity;
	UrgentTouchListener(PublishNRUrgentNoticeActivity activity){
		this.activity = activity;
	}
	@Override
	public boolean onTouch(View v, MotionEvent event) {
		activity.faceBarShown = false;
		activity.addToolView.setVisibility(View.GONE);
		return false;
	}
	
}

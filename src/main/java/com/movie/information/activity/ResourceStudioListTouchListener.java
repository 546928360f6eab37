package com.movie.information.activity;

import android.view.MotionEvent;
import android.view.View;

/**
 * Hides the notice button while the list is dragged and shows it again on release. loadOffset is 0
 * when shown, 1 while hiding and 2 when hidden.
 */
class ResourceStudioListTouchListener implements View.OnTouchListener {
	final ResourceStudioListActivity activity;

	ResourceStudioListTouchListener(ResourceStudioListActivity activity) {
		this.activity = activity;
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		switch (event.getAction()) {
		case MotionEvent.ACTION_UP:
			// noticeShown is false only after a move, so just the first lift after a drag acts.
			if (!activity.noticeShown) {
				activity.noticeShown = true;
				activity.tabCheckInit = false;
				if (activity.loadOffset == 2 && activity.itemCount == 0) {
					activity.itemCount = 1;
					activity.noticeButton
							.startAnimation(activity.showAnim);
				} else if (activity.loadOffset == 1 && activity.itemCount == 0) {
					// The lift came during the hide animation, so the hide listener shows the
					// button once hiding ends.
					activity.refreshing = true;
				}
			}
			break;
		case MotionEvent.ACTION_MOVE:
			if (!activity.tabCheckInit) {
				activity.tabCheckInit = true;
				activity.noticeShown = false;

				if (activity.loadOffset == 0 && activity.itemCount == 0) {
					activity.loadOffset = 1;
					activity.noticeButton
							.startAnimation(activity.hideAnim);
				} else if ((activity.loadOffset == 1 || activity.loadOffset == 2)
						&& activity.itemCount == 0) {
					// A new drag cancels a show that was waiting on the hide animation.
					activity.refreshing = false;
				}
			} else {
				if (activity.loadOffset == 0 && activity.itemCount == 0) {
					activity.loadOffset = 1;
					activity.noticeButton
							.startAnimation(activity.hideAnim);
				}
			}
			break;
		}
		// Returning false passes the event on, so the list still scrolls.
		return false;
	}

}

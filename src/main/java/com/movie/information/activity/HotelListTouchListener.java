package com.movie.information.activity;

import android.view.MotionEvent;
import android.view.View;

/**
 * Hides the notice button while the list is dragged and shows it again on release. pageCount is 0
 * when shown, 1 while hiding and 2 when hidden.
 */
class HotelListTouchListener implements View.OnTouchListener {
	final ResourceHotelListActivity activity;

	HotelListTouchListener(ResourceHotelListActivity activity) {
		this.activity = activity;
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		switch (event.getAction()) {
		case MotionEvent.ACTION_UP:
			// enabled is false only after a move, so just the first lift after a drag acts.
			if (!activity.enabled) {
				activity.enabled = true;
				activity.fetching = false;
				if (activity.pageCount == 2 && activity.count == 0) {
					activity.count = 1;
					activity.noticeButton
							.startAnimation(activity.appearAnimation);
				} else if (activity.pageCount == 1 && activity.count == 0) {
					// The lift came during the hide animation, so the hide listener shows the
					// button once hiding ends.
					activity.busy = true;
				}
			}
			break;
		case MotionEvent.ACTION_MOVE:
			if (!activity.fetching) {
				activity.fetching = true;
				activity.enabled = false;

				if (activity.pageCount == 0 && activity.count == 0) {
					activity.pageCount = 1;
					activity.noticeButton
							.startAnimation(activity.disappearAnimation);
				} else if ((activity.pageCount == 1 || activity.pageCount == 2)
						&& activity.count == 0) {
					// A new drag cancels a show that was waiting on the hide animation.
					activity.busy = false;
				}
			} else {
				if (activity.pageCount == 0 && activity.count == 0) {
					activity.pageCount = 1;
					activity.noticeButton
							.startAnimation(activity.disappearAnimation);
				}
			}
			break;
		}
		// Returning false passes the event on, so the list still scrolls.
		return false;
	}

}

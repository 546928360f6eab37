package com.movie.information.activity;

import android.view.MotionEvent;
import android.view.View;

/**
 * Hides the notice button while the list is dragged and shows it again on release. pendingLoads is 0
 * when shown, 1 while hiding and 2 when hidden.
 */
class VehicleListTouchListener implements View.OnTouchListener {
	final ResourceVehicleListActivity activity;

	VehicleListTouchListener(ResourceVehicleListActivity activity) {
		this.activity = activity;
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		switch (event.getAction()) {
		case MotionEvent.ACTION_UP:
			// touchEnabled is false only after a move, so just the first lift after a drag acts.
			if (!activity.touchEnabled) {
				activity.touchEnabled = true;
				activity.loadingMore = false;
				if (activity.pendingLoads == 2 && activity.retryCount == 0) {
					activity.retryCount = 1;
					activity.publishButton
							.startAnimation(activity.slideInAnim);
				} else if (activity.pendingLoads == 1 && activity.retryCount == 0) {
					// The lift came during the hide animation, so the hide listener shows the
					// button once hiding ends.
					activity.isRefreshing = true;
				}
			}
			break;
		case MotionEvent.ACTION_MOVE:
			if (!activity.loadingMore) {
				activity.loadingMore = true;
				activity.touchEnabled = false;

				if (activity.pendingLoads == 0 && activity.retryCount == 0) {
					activity.pendingLoads = 1;
					activity.publishButton
							.startAnimation(activity.slideOutAnim);
				} else if ((activity.pendingLoads == 1 || activity.pendingLoads == 2)
						&& activity.retryCount == 0) {
					// A new drag cancels a show that was waiting on the hide animation.
					activity.isRefreshing = false;
				}
			} else {
				if (activity.pendingLoads == 0 && activity.retryCount == 0) {
					activity.pendingLoads = 1;
					activity.publishButton
							.startAnimation(activity.slideOutAnim);
				}
			}
			break;
		}
		// Returning false passes the event on, so the list still scrolls.
		return false;
	}

}

/*
 * Hides the notice button while the list is dragged and brings it back when the finger lifts. It
 * uses offset (0 shown, 1 hiding, 2 hidden) and count (1 while showing), which it shares with the
 * two animation listeners. Returning false leaves the event to the list's own scrolling.
 */
package com.movie.information.activity;

import android.view.MotionEvent;
import android.view.View;

class ResourcePropsListTouchListener implements View.OnTouchListener {
	final ResourcePropsListActivity activity;

	ResourcePropsListTouchListener(ResourcePropsListActivity activity) {
		this.activity = activity;
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		switch (event.getAction()) {
		case MotionEvent.ACTION_UP:
			if (!activity.canFetch) {
				activity.canFetch = true;
				activity.isLoadingMore = false;
				// If the hide is still running (offset 1), isRefreshing asks the hide's end
				// listener to start the show instead.
				if (activity.offset == 2 && activity.count == 0) {
					activity.count = 1;
					activity.noticeButton
							.startAnimation(activity.showAnimation);
				} else if (activity.offset == 1 && activity.count == 0) {
					activity.isRefreshing = true;
				}
			}
			break;
		case MotionEvent.ACTION_MOVE:
			if (!activity.isLoadingMore) {
				activity.isLoadingMore = true;
				activity.canFetch = false;

				if (activity.offset == 0 && activity.count == 0) {
					activity.offset = 1;
					activity.noticeButton
							.startAnimation(activity.hideAnimation);
				} else if ((activity.offset == 1 || activity.offset == 2)
						&& activity.count == 0) {
					activity.isRefreshing = false;
				}
			} else {
				if (activity.offset == 0 && activity.count == 0) {
					activity.offset = 1;
					activity.noticeButton
							.startAnimation(activity.hideAnimation);
				}
			}
			break;
		}
		return false;
	}

}

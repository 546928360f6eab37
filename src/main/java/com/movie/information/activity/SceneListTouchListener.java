package com.movie.information.activity;

import android.view.MotionEvent;
import android.view.View;

/**
 * Hides the notice button while the list is dragged and shows it again on release. pendingCount is 0
 * when shown, 1 while hiding and 2 when hidden.
 */
class SceneListTouchListener implements View.OnTouchListener {
	final ResourceSceneListActivity activity;

	SceneListTouchListener(ResourceSceneListActivity activity) {
		this.activity = activity;
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		switch (event.getAction()) {
		case MotionEvent.ACTION_UP:
			// isRefreshing is false only after a move, so just the first lift after a drag acts.
			if (!activity.isRefreshing) {
				activity.isRefreshing = true;
				activity.isLoadingMore = false;
				if (activity.pendingCount == 2 && activity.totalCount == 0) {
					activity.totalCount = 1;
					activity.noticeImage
							.startAnimation(activity.appearAnimation);
				} else if (activity.pendingCount == 1 && activity.totalCount == 0) {
					// The lift came during the hide animation, so the hide listener shows the
					// button once hiding ends.
					activity.isFetching = true;
				}
			}
			break;
		case MotionEvent.ACTION_MOVE:
			if (!activity.isLoadingMore) {
				activity.isLoadingMore = true;
				activity.isRefreshing = false;

				if (activity.pendingCount == 0 && activity.totalCount == 0) {
					activity.pendingCount = 1;
					activity.noticeImage
							.startAnimation(activity.disappearAnimation);
				} else if ((activity.pendingCount == 1 || activity.pendingCount == 2)
						&& activity.totalCount == 0) {
					// A new drag cancels a show that was waiting on the hide animation.
					activity.isFetching = false;
				}
			} else {
				if (activity.pendingCount == 0 && activity.totalCount == 0) {
					activity.pendingCount = 1;
					activity.noticeImage
							.startAnimation(activity.disappearAnimation);
				}
			}
			break;
		}
		// Returning false passes the event on, so the list still scrolls.
		return false;
	}

}

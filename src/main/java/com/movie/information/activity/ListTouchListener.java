/*
 * Hides the notice image while the list is dragged and shows it after the finger lifts, through
 * flags shared with the two animation listeners. scrollOffset 0 means shown, 1 hiding and 2
 * hidden, and scrollCount 1 means a show is under way. autoLoad and loadingMore let only the first
 * move and the first lift of a gesture take the main branch.
 */
package com.movie.information.activity;

import android.view.MotionEvent;
import android.view.View;

class ListTouchListener implements View.OnTouchListener {

	final ResourceClothingListActivity activity;

	ListTouchListener(ResourceClothingListActivity activity) {
		this.activity = activity;
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		switch (event.getAction()) {
		// 松开手
		case MotionEvent.ACTION_UP:
			if (!activity.autoLoad) {
				activity.autoLoad = true;
				activity.loadingMore = false;
				if (activity.scrollOffset == 2 && activity.scrollCount == 0) {
					activity.scrollCount = 1;
					activity.noticeImage.startAnimation(activity.showAnimation);
				} else if (activity.scrollOffset == 1) {
					if (activity.scrollCount == 0) {
						// The finger was lifted mid-hide, so ListHideAnimationListener starts the
						// show as soon as the hide ends.
						activity.refreshing = true;
					}
				}
			}
			break;
		// 滚动
		case MotionEvent.ACTION_MOVE:
			if (!activity.loadingMore) {
				activity.loadingMore = true;
				activity.autoLoad = false;
				if (activity.scrollOffset == 0 && activity.scrollCount == 0) {
					activity.scrollOffset = 1;
					activity.noticeImage.startAnimation(activity.hideAnimation);
				} else if (activity.scrollOffset == 1 || activity.scrollOffset == 2) {
					if (activity.scrollCount == 0) {
						// Dragging again before the hide ends cancels that pending show.
						activity.refreshing = false;
					}
				}
			} else {
				if (activity.scrollOffset == 0 && activity.scrollCount == 0) {
					activity.scrollOffset = 1;
					activity.noticeImage.startAnimation(activity.hideAnimation);
				}
			}
			break;
		default:
			break;
		}
		// Returns false so the list still receives the touch and scrolls.
		return false;
	}
}

/*
 * Drives the floating favourable button from touch events on the list: a move hides it and a
 * finger lift shows it again. pendingCount 0, 1 and 2 track shown, hiding and hidden, and
 * savedPosition 1 marks a show in progress. The hide and show animation listeners advance these
 * values.
 */
package com.movie.information.activity;

import android.view.MotionEvent;
import android.view.View;

/**
 * 触摸事件的监听，用于滚动时控制悬浮按钮的显示与隐藏
 */
class FavourableListTouchListener implements View.OnTouchListener {
	final ResourceFavourableListActivity activity;

	FavourableListTouchListener(ResourceFavourableListActivity activity) {
		this.activity = activity;
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		switch (event.getAction()) {
		case MotionEvent.ACTION_MOVE:
			if (!activity.loadingMore) {
				activity.loadingMore = true;
				activity.initialized = false;
				if (activity.pendingCount == 0 && activity.savedPosition == 0) {
					activity.pendingCount = 1;
					activity.favourableImage.startAnimation(activity.hideAnimation);
				} else if ((activity.pendingCount == 1 || activity.pendingCount == 2) && activity.savedPosition == 0) {
					activity.refreshing = false;
				}
			} else if (activity.pendingCount == 0 && activity.savedPosition == 0) {
				activity.pendingCount = 1;
				activity.favourableImage.startAnimation(activity.hideAnimation);
			}
			break;
		case MotionEvent.ACTION_UP:
			if (!activity.initialized) {
				activity.initialized = true;
				activity.loadingMore = false;
				if (activity.pendingCount == 2 && activity.savedPosition == 0) {
					activity.savedPosition = 1;
					activity.favourableImage.startAnimation(activity.showAnimation);
				} else if (activity.pendingCount == 1 && activity.savedPosition == 0) {
					// A lift during a hide only sets refreshing, so the hide listener starts the
					// show when its animation ends.
					activity.refreshing = true;
				}
			}
			break;
		default:
		}
		// Returning false leaves the event unconsumed, so the list still receives it and can
		// scroll.
		return false;
	}

}

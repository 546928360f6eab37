/*
 * Shows or hides the activity's notice image as the user drags on the list and lets go, using
 * fields it shares with the animation listeners. A move changes scrollState from 0 to 1 and starts
 * the disappear animation. A release starts the appear animation once scrollState is 2. The
 * isFirstLoad and loadingMore flags make each branch act only once per gesture.
 */
package com.movie.information.activity;

import android.view.MotionEvent;
import android.view.View;

class MediaListFooterTouchListener implements View.OnTouchListener {

	final ResourceMediaListActivity activity;

	MediaListFooterTouchListener(ResourceMediaListActivity activity) {
		this.activity = activity;
	}

	@Override
	public boolean onTouch(View view, MotionEvent event) {
		switch (event.getAction()) {
		case MotionEvent.ACTION_UP:
			if (!activity.isFirstLoad) {
				activity.isFirstLoad = true;
				activity.loadingMore = false;

				if (activity.scrollState == 2 && activity.scrollDelta == 0) {
					activity.scrollDelta = 1;
					activity.noticeImage.startAnimation(activity.appearAnimation);
				} else if (activity.scrollState == 1 && activity.scrollDelta == 0) {
					// The finger lifted before the hide finished, so this flag tells the hide
					// listener to replay the appear animation when it ends.
					activity.isRefreshing = true;
				}
			}
			break;
		case MotionEvent.ACTION_MOVE:
			if (!activity.loadingMore) {
				activity.loadingMore = true;
				activity.isFirstLoad = false;

				if (activity.scrollState == 0 && activity.scrollDelta == 0) {
					activity.scrollState = 1;
					activity.noticeImage.startAnimation(activity.disappearAnimation);
				} else if ((activity.scrollState == 1
						|| activity.scrollState == 2) && activity.scrollDelta == 0) {
					activity.isRefreshing = false;
				}
			} else {
				if (activity.scrollState == 0 && activity.scrollDelta == 0) {
					activity.scrollState = 1;
					activity.noticeImage.startAnimation(activity.disappearAnimation);
				}
			}
			break;
		default:
			break;
		}
		// Returning false leaves the event to the view's own handling, such as scrolling.
		return false;
	}

}

/*
 * Turns list touch events into publish-button animations. A move starts the hide when the button
 * is shown and idle, and the first lift starts the show once the button is hidden.
 */
package com.movie.information.activity;

import android.view.MotionEvent;
import android.view.View;

class PullHeaderTouchListener implements View.OnTouchListener {
	final OrdinaryNoticeFragment fragment;

	PullHeaderTouchListener(OrdinaryNoticeFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		switch (event.getAction()
		) {
			case MotionEvent.ACTION_DOWN:
				break;

			case MotionEvent.ACTION_MOVE:
				if (!fragment.dragging) {
					fragment.dragging = true;
					fragment.released = false;
					if (fragment.headerState == 0
							&& fragment.animState == 0) {
						// header state: normal; anim state: idle
						fragment.headerState = 1;
						fragment.publishButton.startAnimation(
								fragment.hideAnimation);
					} else if ((fragment.headerState == 1 || fragment.headerState == 2)
							&& fragment.animState == 0) {
						// header state: hiding/hidden; anim state: idle
						// 再次拖动时取消待执行的展示动画
						fragment.pendingHide = false;
					}
				} else {
					// Later moves of the same drag can still start the hide. For example, a show
					// that ended mid-drag resets both states to 0.
					if (fragment.headerState == 0
							&& fragment.animState == 0) {
						// header state: normal; anim state: idle
						fragment.headerState = 1;
						fragment.publishButton.startAnimation(fragment.hideAnimation);
					}
				}
				break;

			case MotionEvent.ACTION_UP:
				// released makes only the first ACTION_UP of a gesture act. A lift during hiding
				// (state 1) sets pendingHide, and HeaderHideAnimationListener then starts the show
				// when the hide ends.
				if (!fragment.released) {
					fragment.released = true;
					fragment.dragging = false;
					if (fragment.headerState == 2
							&& fragment.animState == 0) {
						// header state: hidden; anim state: idle
						fragment.animState = 1;
						fragment.publishButton.startAnimation(fragment.showAnimation);
					} else if (fragment.headerState == 1
							&& fragment.animState == 0) {
						// header state: hiding; anim state: idle
						// 抬起时如果header正在隐藏中，则隐藏结束后再展示
						fragment.pendingHide = true;
					}
				}
				break;

			default:
				break;
		}


		// Returning false leaves the event to the ListView, so scrolling and item clicks keep
		// working.
		return false;
	}
}

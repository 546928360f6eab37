/*
 * Hides the notice image while the fast-food list is dragged and shows it again on release, using
 * state shared with the animation listeners. fetchCount is 0 while the image is shown, 1 while it
 * is hiding and 2 once it is hidden. loadState is 1 while the appear animation runs. loadingMore
 * and refreshable mark a drag in progress, so a drag starts at most one hide and a release at most
 * one show.
 */
package com.movie.information.activity;

import android.view.MotionEvent;
import android.view.View;

class FastFootListTouchListener implements View.OnTouchListener{
	final ResourceFastFootListActivity activity;
	
	FastFootListTouchListener(ResourceFastFootListActivity activity){
		this.activity = activity;
	}
	
	@Override
	public boolean onTouch(View arg0, MotionEvent event) {
		switch (event.getAction()) {
	        case MotionEvent.ACTION_DOWN:
	            break;
	        case MotionEvent.ACTION_MOVE:
	            // dragging hides the notice image
	            if(!activity.loadingMore){
	            	activity.loadingMore = true;
	            	activity.refreshable = false;
	            	// On the first move of a drag, the image is hidden only if it is shown and no
	            	// appear animation is running.
	            	if(activity.fetchCount == 0 && activity.loadState == 0){
	            		activity.fetchCount = 1;
	            		activity.noticeImage.startAnimation(activity.disappearAnimation);
	            	}else if((activity.fetchCount == 1 || activity.fetchCount == 2) && activity.loadState == 0){
	            		activity.categoryChanged = false;
	            	}
	            }else{
	            	// Later moves of the same drag can still start the hide if the appear
	            	// animation ended during the drag.
	            	if(activity.fetchCount == 0 && activity.loadState == 0){
	            		activity.fetchCount = 1;
	            		activity.noticeImage.startAnimation(activity.disappearAnimation);
	            	}
	            }
	            break;
	        case MotionEvent.ACTION_UP:
	            // releasing shows it again, now or once the hide animation has ended
	            if (!activity.refreshable) {
	            	activity.refreshable = true;
	            	activity.loadingMore = false;
	            	// The image is fully hidden, so the appear animation starts now.
	            	if(activity.fetchCount == 2 && activity.loadState == 0){
	            		activity.loadState = 1;
	            		activity.noticeImage.startAnimation(activity.appearAnimation);
	            	}else if(activity.fetchCount == 1 && activity.loadState == 0){
	            		activity.categoryChanged = true;
	            	}
	            }
	            break;
        }
		// Returning false leaves the event unconsumed, so the list still scrolls.
		return false;
	}

}

/*
 * Runnable that only makes the urgent-notice addToolView visible when it runs.
 */
package com.movie.information.activity;

import android.view.View;

class UrgentShowViewRunnable implements Runnable {
	final PublishNRUrgentNoticeActivity activity;
	UrgentShowViewRunnable(PublishNRUrgentNoticeActivity activity){
		this.activity = activity;
	}
	@Override
	public void run() {
		activity.addToolView.setVisibility(View.VISIBLE);
	}
}

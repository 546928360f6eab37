/*
 * Shows the second tool panel when run, as a task that can be posted for later.
 */
package com.movie.information.activity;

import android.view.View;

class ShowPanelRunnable implements Runnable {
	final ChatActivity activity;

	ShowPanelRunnable(ChatActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public void run() {
		this.activity.addToolLayout2.setVisibility(View.VISIBLE);
	}
}

/*
 * Reloads history with the activity's reloadFrom and reloadTo values as they stand when it runs.
 */
package com.movie.information.activity;

class ReloadRunnable implements Runnable {
	final ChatActivity activity;

	ReloadRunnable(ChatActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public void run() {
		this.activity.loadHistory(this.activity.reloadFrom, this.activity.reloadTo);
	}
}

/*
 * Returns the input bar to text mode when the hold-to-talk button is showing, which restores the
 * voice icon. It then hides the second tool panel and shows the first.
 */
package com.movie.information.activity;

import android.view.View;

import com.movie.bjmovieinformation.R;

class ResetInputRunnable implements Runnable {
	final ChatActivity activity;

	ResetInputRunnable(ChatActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public void run() {
		if(this.activity.btnSendVoice.getVisibility() == View.VISIBLE) {
			this.activity.btnVoice.setBackgroundResource(R.drawable.icon_voice);
			this.activity.editText.setVisibility(View.VISIBLE);
			this.activity.btnSendVoice.setVisibility(View.INVISIBLE);
		}

		this.activity.addToolLayout2.setVisibility(View.GONE);
		this.activity.addToolLayout.setVisibility(View.VISIBLE);
	}
}

/*
 * Close-button handler for the chat screen. It finishes the activity and then hides the soft
 * keyboard using the activity's context.
 */
package com.movie.information.activity;

import android.view.View;

import com.movie.information.common.Utils;

class ChatCloseClickListener implements View.OnClickListener {
	final ChatActivity activity;
	
	ChatCloseClickListener(ChatActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(View view) {
		activity.finish();
		Utils.hideInput(activity.context);
	}
}

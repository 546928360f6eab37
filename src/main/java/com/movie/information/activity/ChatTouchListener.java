/*
 * Touch listener on the chat screen that hides the soft keyboard on every touch. It returns false
 * so the touched view still handles the event.
 */
package com.movie.information.activity;

import android.view.MotionEvent;
import android.view.View;

import com.movie.information.common.Utils;

class ChatTouchListener implements View.OnTouchListener {
	final ChatActivity activity;
	
	ChatTouchListener(ChatActivity activity) {
		this.activity = activity;
	}

	@Override
	public boolean onTouch(View view, MotionEvent event) {
	    Utils.hideInput(activity.context);
		return false;
	}
	
}

package com.movie.information.activity;

import android.view.MotionEvent;
import android.view.View;

import com.movie.bjmovieinformation.R;

/**
 * Any touch on the view closes the face and more panels.
 */
class ChatTouchListener2 implements View.OnTouchListener {
	final ChatActivity activity;

	ChatTouchListener2(ChatActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public boolean onTouch(View view, MotionEvent event) {
		if(this.activity.faceShowing) {
			this.activity.faceShowing = false;
			this.activity.facePanel.setVisibility(View.GONE);
			this.activity.faceToggle.setBackgroundResource(R.drawable.icon_face);
		}

		if(this.activity.morePanel.getVisibility() == View.VISIBLE) {
			this.activity.morePanel.setVisibility(View.GONE);
		}

		// Returning false lets the view still handle the touch, e.g. scrolling.
		return false;
	}
}

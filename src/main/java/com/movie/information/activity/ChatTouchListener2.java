/*
 * On any touch of the view it is attached to, it closes the face panel and restores the face
 * button icon. It also hides the second tool panel.
 */
package com.movie.information.activity;

import android.view.MotionEvent;
import android.view.View;

import com.movie.bjmovieinformation.R;

class ChatTouchListener2 implements View.OnTouchListener {
	final ChatActivity activity;

	ChatTouchListener2(ChatActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public boolean onTouch(View view, MotionEvent event) {
		if(this.activity.facePanelShown) {
			this.activity.facePanelShown = false;
			this.activity.addToolLayout.setVisibility(View.GONE);
			this.activity.btnFace.setBackgroundResource(R.drawable.icon_face);
		}

		if(this.activity.addToolLayout2.getVisibility() == View.VISIBLE) {
			this.activity.addToolLayout2.setVisibility(View.GONE);
		}

		// Returning false lets the touched view handle the event as usual.
		return false;
	}
}

/*
 * Click listener that dismisses PublishNRStudioActivity's popup window and clears the animation on
 * ll_popup, with no other effect.
 */
package com.movie.information.activity;

import android.view.View;

class PublishNRStudioPopupCloseListener implements
		View.OnClickListener {

	final PublishNRStudioActivity activity;

	PublishNRStudioPopupCloseListener(PublishNRStudioActivity activity) {
		this.activity = activity;
	}

	public void onClick(View v) {
		activity.pop.dismiss();
		activity.ll_popup.clearAnimation();
	}

}

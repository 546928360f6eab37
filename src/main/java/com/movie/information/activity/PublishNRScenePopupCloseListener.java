/*
 * Click listener that dismisses PublishNRSceneActivity's popup window and clears any animation
 * left on its ll_popup layout.
 */
package com.movie.information.activity;

import android.view.View;

class PublishNRScenePopupCloseListener implements
		View.OnClickListener {

	final PublishNRSceneActivity activity;

	PublishNRScenePopupCloseListener(PublishNRSceneActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.pop.dismiss();
		activity.ll_popup.clearAnimation();
	}

}

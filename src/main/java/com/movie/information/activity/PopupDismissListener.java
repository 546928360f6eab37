/*
 * Dismisses PublishNRFastFoodActivity's pop window and clears any animation on ll_popup. Nothing
 * else changes on this click.
 */
package com.movie.information.activity;

import android.view.View;
import android.view.View.OnClickListener;

class PopupDismissListener implements OnClickListener {
	final PublishNRFastFoodActivity activity;

	PopupDismissListener(PublishNRFastFoodActivity publishNRFastFoodActivity) {
		activity = publishNRFastFoodActivity;
	}

	@Override
	public void onClick(View view) {
		activity.pop.dismiss();
		activity.ll_popup.clearAnimation();
	}
}

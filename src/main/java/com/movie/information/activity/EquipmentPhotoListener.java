/*
 * Starts photo capture on the equipment form through photo(), then dismisses its image-source
 * popup and clears the animation on ll_popup.
 */
package com.movie.information.activity;

import android.view.View;
import android.view.View.OnClickListener;

class EquipmentPhotoListener implements OnClickListener {

	final PublishNREquipmentActivity activity;

	EquipmentPhotoListener(final PublishNREquipmentActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.photo();
		activity.pop.dismiss();
		activity.ll_popup.clearAnimation();
	}
}

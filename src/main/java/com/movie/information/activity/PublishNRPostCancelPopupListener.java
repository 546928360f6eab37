/*
 * Cancel action of the photo popup: closes it and clears its layout animation without choosing a
 * picture source.
 */
package com.movie.information.activity;

import android.view.View;

class PublishNRPostCancelPopupListener implements View.OnClickListener {

	final PublishNRPostProductActivity activity;

	PublishNRPostCancelPopupListener(PublishNRPostProductActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.pop.dismiss();
		activity.ll_popup.clearAnimation();
	}

}

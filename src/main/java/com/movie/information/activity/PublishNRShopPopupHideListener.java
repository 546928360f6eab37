/*
 * Click listener with the same effect as the popup close listener: it dismisses popupWindow and
 * clears popupLayout's animation.
 */
package com.movie.information.activity;

import android.view.View;

class PublishNRShopPopupHideListener implements
		View.OnClickListener {

	final PublishNRShopActivity activity;

	PublishNRShopPopupHideListener(PublishNRShopActivity activity) {
		this.activity = activity;
	}

	public void onClick(View v) {
		activity.popupWindow.dismiss();
		activity.popupLayout.clearAnimation();
	}

}

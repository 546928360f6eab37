/*
 * Click listener that calls openCamera on PublishNRShopActivity, then dismisses the popup window
 * and clears its layout's animation.
 */
package com.movie.information.activity;

import android.view.View;

class PublishNRShopSavePopupListener implements
		View.OnClickListener {

	final PublishNRShopActivity activity;

	PublishNRShopSavePopupListener(PublishNRShopActivity activity) {
		this.activity = activity;
	}

	// 打开相机
	public void onClick(View v) {
		activity.openCamera();
		activity.popupWindow.dismiss();
		activity.popupLayout.clearAnimation();
	}

}

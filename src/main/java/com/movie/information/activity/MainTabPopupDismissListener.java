/*
 * Click handler that closes the activity's publish popup and stops any animation still running on
 * its layout.
 */
package com.movie.information.activity;

import android.view.View;

class MainTabPopupDismissListener implements android.view.View.OnClickListener {

	final MainTabActivity activity;

	MainTabPopupDismissListener(MainTabActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		// 隐藏popupwindow 动画消失
		activity.publishPopup.dismiss();
		activity.popupLayout.clearAnimation();
	}
}

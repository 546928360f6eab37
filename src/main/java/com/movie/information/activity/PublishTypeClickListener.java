/*
 * Opens the publish type choice screen from the main tab's publish popup. It then dismisses that
 * popup and clears the animation on its layout.
 */
package com.movie.information.activity;

import android.content.Intent;
import android.view.View;

class PublishTypeClickListener implements android.view.View.OnClickListener {

	final MainTabActivity activity;

	PublishTypeClickListener(MainTabActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		// 隐藏popupwindow 动画消失
		Intent intent = new Intent();
		intent.setClass(activity.context, PublishNRTypeChooseActivity.class);
		activity.startActivity(intent);
		activity.publishPopup.dismiss();
		activity.popupLayout.clearAnimation();
	}
}

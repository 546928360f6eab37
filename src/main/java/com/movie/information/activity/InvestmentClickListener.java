/*
 * Opens the investment publish screen, passing type_id "16" as a string extra. It then dismisses
 * the main tab's publish popup and clears the animation on its layout.
 */
package com.movie.information.activity;

import android.content.Intent;
import android.view.View;

class InvestmentClickListener implements android.view.View.OnClickListener {

	final MainTabActivity activity;

	InvestmentClickListener(MainTabActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		// 隐藏popupwindow 动画消失
		Intent intent = new Intent();
		intent.setClass(activity.context, PublishNRInvestmentActivity.class);
		intent.putExtra("type_id", "16");
		activity.startActivity(intent);
		activity.publishPopup.dismiss();
		activity.popupLayout.clearAnimation();

	}
}

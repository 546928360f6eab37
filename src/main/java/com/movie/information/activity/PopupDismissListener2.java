package com.movie.information.activity;

import android.view.View;

class PopupDismissListener2 implements android.view.View.OnClickListener {

	final MainTabActivity activity;

	PopupDismissListener2(MainTabActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		// 隐藏popupwindow 动画消失
		activity.publishPopup.dismiss();
		activity.popupLayout.clearAnimation();
	}
}

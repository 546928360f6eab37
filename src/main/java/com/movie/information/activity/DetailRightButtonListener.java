/*
 * Shares the detail page from the head bar's right button. It copies shareUrl into shareLink
 * before calling share, so the field already holds that value when share runs.
 */
package com.movie.information.activity;

import android.widget.Button;

import com.movie.information.view.HeadBar;

/**
 * 分享按钮监听事件
 */
class DetailRightButtonListener implements HeadBar.RightButtonClickListener {

	final ResourceClothingDetailActivity activity;

	DetailRightButtonListener(ResourceClothingDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onRightButtonClicked(Button btn) {
		activity.shareLink = activity.shareUrl;
		activity.share(false, null, false);
	}

}

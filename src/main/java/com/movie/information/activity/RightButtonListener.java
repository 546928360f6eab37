/*
 * Handles the header's right button by copying the detail activity's shareUrl into shareLink
 * before calling showShareDialog(false, null, false).
 */
package com.movie.information.activity;

import android.widget.Button;

import com.movie.information.view.HeadBar;

class RightButtonListener implements HeadBar.RightButtonClickListener {
	final ResourceEquipmentDetailActivity activity;

	RightButtonListener(ResourceEquipmentDetailActivity resourceEquipmentDetailActivity) {
		this.activity = resourceEquipmentDetailActivity;
	}

	@Override
	public void onRightButtonClicked(Button button) {
		activity.shareLink = activity.shareUrl;
		activity.showShareDialog(false, null, false);
	}
}

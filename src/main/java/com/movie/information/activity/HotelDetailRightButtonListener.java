/*
 * Shares the hotel from the head bar's right button. It copies activity.shareUrl into detailUrl
 * before calling share(false, null, false).
 */
package com.movie.information.activity;

import android.widget.Button;

class HotelDetailRightButtonListener implements
		com.movie.information.view.HeadBar.RightButtonClickListener {
	final ResourceHotelDetailActivity activity;

	HotelDetailRightButtonListener(ResourceHotelDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onRightButtonClicked(Button button) {
		activity.detailUrl = activity.shareUrl;
		activity.share(false, null, false);
	}

}

package com.movie.information.activity;

import android.widget.Button;

class DetailRightButtonListener3 implements
		com.movie.information.view.HeadBar.RightButtonClickListener {
	final ResourceVehicleDetailActivity activity;

	DetailRightButtonListener3(ResourceVehicleDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onRightButtonClicked(Button button) {
		// shareUrl is set to the share link first, so it holds that value when share is called.
		activity.shareUrl = activity.pageShareUrl;
		activity.share(false, null, false);
	}

}

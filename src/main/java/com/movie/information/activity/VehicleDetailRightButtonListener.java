package com.movie.information.activity;

import android.widget.Button;

class VehicleDetailRightButtonListener implements
		com.movie.information.view.HeadBar.RightButtonClickListener {
	final ResourceVehicleDetailActivity activity;

	VehicleDetailRightButtonListener(ResourceVehicleDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onRightButtonClicked(Button button) {
		// shareUrl is set to the share link first, so it holds that value when share is called.
		activity.shareUrl = activity.pageShareUrl;
		activity.share(false, null, false);
	}

}

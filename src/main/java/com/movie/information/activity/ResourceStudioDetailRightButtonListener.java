package com.movie.information.activity;

import android.widget.Button;

class ResourceStudioDetailRightButtonListener implements
		com.movie.information.view.HeadBar.RightButtonClickListener {
	final ResourceStudioDetailActivity activity;

	ResourceStudioDetailRightButtonListener(ResourceStudioDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onRightButtonClicked(Button button) {
		// shareLink is set to the showShareMenu link first, so it holds that value when showShareMenu is called.
		activity.shareLink = activity.shareUrl;
		activity.showShareMenu(false, null, false);
	}

}

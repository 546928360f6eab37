package com.movie.information.activity;

import android.widget.Button;

class SceneDetailRightButtonListener implements
		com.movie.information.view.HeadBar.RightButtonClickListener {
	final ResourceSceneDetailActivity activity;

	SceneDetailRightButtonListener(ResourceSceneDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onRightButtonClicked(Button button) {
		// shareUrl is set to the share link first, so it holds that value when share is called.
		activity.shareUrl = activity.detailShareUrl;
		activity.share(false, null, false);
	}

}

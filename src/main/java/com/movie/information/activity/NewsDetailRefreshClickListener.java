/*
 * Handles the header's right button in ResourceNewsDetailActivity by setting the activity's url to
 * its shareUrl, then calling share with false, null and false.
 */
package com.movie.information.activity;

import android.widget.Button;

import com.movie.information.view.HeadBar.RightButtonClickListener;

class NewsDetailRefreshClickListener implements RightButtonClickListener {

	final ResourceNewsDetailActivity activity;

	NewsDetailRefreshClickListener(ResourceNewsDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onRightButtonClicked(Button btn) {
		activity.url = activity.shareUrl;
		activity.share(false, null, false);
	}

}

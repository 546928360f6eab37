/*
 * Starts sharing from the header's right button by calling the activity's share method with false,
 * null and false.
 */
package com.movie.information.activity;

import android.widget.Button;

import com.movie.information.view.HeadBar.RightButtonClickListener;

class NewsDetail2RefreshClickListener implements RightButtonClickListener {

	final ResourceNewsDetailActivity2 activity;

	NewsDetail2RefreshClickListener(ResourceNewsDetailActivity2 activity) {
		this.activity = activity;
	}

	@Override
	public void onRightButtonClicked(Button btn) {
		activity.share(false, null, false);
	}

}

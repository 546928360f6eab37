package com.movie.information.activity;

import android.widget.Button;

import com.movie.information.view.HeadBar.RightButtonClickListener;

class FastFootDetailRightButtonListener implements RightButtonClickListener{
	
	final ResourceFastFootDetailActivity activity;
	
	FastFootDetailRightButtonListener(ResourceFastFootDetailActivity activity){
		this.activity = activity;
	}

	/**
	 * Resets the share link to the detail's share URL first, so a link set for an earlier share is
	 * not reused.
	 */
	@Override
	public void onRightButtonClicked(Button rightButton) {
		activity.shareLink = activity.shareUrl;
		activity.share(false,null,false);
	}
	
}

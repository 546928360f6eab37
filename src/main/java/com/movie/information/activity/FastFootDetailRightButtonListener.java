package com.movie.information.activity;

import android.widget.Button;

import com.movie.information.view.HeadBar.RightButtonClickListener;

class FastFootDetailRightButtonListener implements RightButtonClickListener{
	
	final ResourceFastFootDetailActivity activity;
	
	FastFootDetailRightButtonListener(ResourceFastFootDetailActivity activity){
		this.activity = activity;
	}

	/**
	 * Resets the share text to the default first, so text set for an earlier share is not reused.
	 */
	@Override
	public void onRightButtonClicked(Button rightButton) {
		activity.shareContent = activity.defaultShareContent;
		activity.showShare(false,null,false);
	}
	
}

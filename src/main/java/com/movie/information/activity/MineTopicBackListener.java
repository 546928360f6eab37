/*
 * Closes the my-topics screen when the left button of its HeadBar is clicked.
 */
package com.movie.information.activity;

import android.widget.Button;

import com.movie.information.view.HeadBar;

/**
 * 监听back事件
 *
 */
class MineTopicBackListener implements HeadBar.LeftButtonClickListener{
	final CommunityMineTopicActivity activity;
	
	MineTopicBackListener(CommunityMineTopicActivity activity){
		this.activity = activity;
	}

	@Override
	public void onLeftButtonClicked(Button btnLeft) {
		activity.finish();
	}

}

/*
 * Makes the publish screen's toolView visible when run, and shows no dialog.
 */
package com.movie.information.activity;

import android.view.View;

/**
 * 显示工具栏
 *
 */
class ShowLoadingDialogRunnable implements Runnable{
	final CommunityTopicPublishActivity activity;
	
	ShowLoadingDialogRunnable(CommunityTopicPublishActivity activity){
		this.activity = activity;
	}

	@Override
	public void run() {
		activity.toolView.setVisibility(View.VISIBLE);
	}

}

/*
 * Opens the share menu from the detail header's right button, first copying shareUrl into
 * shareLink so that shareLink holds this screen's URL when showShareMenu runs.
 */
package com.movie.information.activity;

import android.widget.Button;

import com.movie.information.view.HeadBar.RightButtonClickListener;

// 右上角分享按钮-开启分享功能
class TalentRightButtonListener implements RightButtonClickListener {
	final ResourceTalentDetailActivity activity;

	TalentRightButtonListener( final ResourceTalentDetailActivity activity ) {

		this.activity = activity;
	}

	@Override
	public void onRightButtonClicked( Button arg0 )
	{
		activity.shareLink = activity.shareUrl;
		activity.showShareMenu( false, null, false );
	}

}

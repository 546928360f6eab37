/*
 * Routes a tap on the media screen's head bar left text to showDiscardDialog, the same path as the
 * left button.
 */
package com.movie.information.activity;

import android.widget.TextView;

import com.movie.information.view.HeadBar.LeftTextViewClickListener;

class MediaLeftTextListener implements LeftTextViewClickListener {


	final PublishNRMediaActivity activity;
	
	MediaLeftTextListener(PublishNRMediaActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onLeftTextViewClicked(TextView textView)
	{
		activity.showDiscardDialog();
	}
	
}

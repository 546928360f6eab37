/*
 * Routes a tap on the media screen's head bar left button to the activity's showDiscardDialog
 * rather than closing the screen.
 */
package com.movie.information.activity;

import android.widget.Button;

import com.movie.information.view.HeadBar.LeftButtonClickListener;

class MediaLeftButtonListener implements LeftButtonClickListener {


	final PublishNRMediaActivity activity;
	
	MediaLeftButtonListener(PublishNRMediaActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onLeftButtonClicked(Button button) 
	{
		activity.showDiscardDialog();
	}
	
}

/*
 * Closes the media screen's factory-built dialog on click and keeps the user on the screen.
 */
package com.movie.information.activity;

import android.view.View;

class MediaDialogCloseListener implements View.OnClickListener 
{
	final PublishNRMediaActivity activity;
	
	MediaDialogCloseListener(PublishNRMediaActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) 
	{
		activity.dialogFactory.closeDialog();
	}
}

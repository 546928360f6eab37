/*
 * Confirms leaving the media publishing screen: closes the factory dialog, finishes the activity
 * and hides the soft keyboard, in that order.
 */
package com.movie.information.activity;

import android.view.View;

import com.movie.information.common.Utils;

class MediaCloseClickListener implements View.OnClickListener
{
	final PublishNRMediaActivity activity;
	
	MediaCloseClickListener(PublishNRMediaActivity activity) {
		this.activity = activity;
	}

	@Override 
	public void onClick(View v) 
	{
		activity.dialogFactory.closeDialog();
		activity.finish();
		Utils.hideInput(activity.context); 
	}
	

}

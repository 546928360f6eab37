/*
 * Closes the add-position screen without a result when the head bar's left text is tapped, then
 * asks Utils.hideInput to hide the keyboard.
 */
package com.movie.information.activity;

import android.widget.TextView;

import com.movie.information.common.Utils;
import com.movie.information.view.HeadBar.LeftTextViewClickListener;

class PublishNRAddPositionLeftTextClickListener implements LeftTextViewClickListener{
	final PublishNRAddPositionActivity activity;
	PublishNRAddPositionLeftTextClickListener(PublishNRAddPositionActivity activity){
		this.activity=activity;
	}
	
	@Override
	public void onLeftTextViewClicked(TextView camerabackBtn) {
		activity.finish();
		Utils.hideInput(activity.context);
	}

}

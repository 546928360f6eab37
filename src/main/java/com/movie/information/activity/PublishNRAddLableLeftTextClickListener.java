/*
 * Closes the add-label screen without a result when the head bar's left text is tapped, then asks
 * Utils.hideInput to hide the keyboard.
 */
package com.movie.information.activity;

import android.widget.TextView;

import com.movie.information.common.Utils;
import com.movie.information.view.HeadBar.LeftTextViewClickListener;

class PublishNRAddLableLeftTextClickListener implements LeftTextViewClickListener{
	final PublishNRAddLableActivity activity;
	PublishNRAddLableLeftTextClickListener(PublishNRAddLableActivity activity){
		this.activity=activity;
	}
	
	@Override
	public void onLeftTextViewClicked(TextView btn) {
		activity.finish();
		Utils.hideInput(activity.context);
	}

}

/*
 * Finishes the ProffessLevelDefActivity screen when its head bar's left text is tapped, without
 * setting any result first.
 */
package com.movie.information.activity;

import android.widget.TextView;

import com.movie.information.view.HeadBar.LeftTextViewClickListener;

class ProffessLevelDefLeftTextClickListener implements LeftTextViewClickListener{
	final ProffessLevelDefActivity activity;
	ProffessLevelDefLeftTextClickListener(ProffessLevelDefActivity activity){
		this.activity=activity;
	}
	
	@Override
	public void onLeftTextViewClicked(TextView picounttext) {
		activity.finish();
	}

}

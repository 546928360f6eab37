/*
 * Finishes the ProffessLevelDefActivity screen when its head bar's left button is tapped, without
 * setting any result first.
 */
package com.movie.information.activity;

import android.widget.Button;

import com.movie.information.view.HeadBar.LeftButtonClickListener;

class ProffessLevelDefLeftButtonClickListener implements LeftButtonClickListener{
	final ProffessLevelDefActivity activity;
	ProffessLevelDefLeftButtonClickListener(ProffessLevelDefActivity activity){
		this.activity=activity;
	}

	@Override
	public void onLeftButtonClicked(Button b) {
		activity.finish();
	}

}

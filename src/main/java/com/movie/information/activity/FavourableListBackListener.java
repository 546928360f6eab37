/*
 * When the head bar's left button is pressed, it finishes the favourable list activity. Unlike the
 * detail screen's handler, it does not hide the keyboard.
 */
package com.movie.information.activity;

import android.widget.Button;

import com.movie.information.view.HeadBar.LeftButtonClickListener;

class FavourableListBackListener implements LeftButtonClickListener {
	final ResourceFavourableListActivity activity;

	FavourableListBackListener(ResourceFavourableListActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onLeftButtonClicked(Button button) {
		activity.finish();
	}

}

/*
 * When the head bar's left button is pressed, it closes the favourable detail screen and then
 * hides the soft keyboard through Utils.
 */
package com.movie.information.activity;

import android.widget.Button;

import com.movie.information.common.Utils;
import com.movie.information.view.HeadBar.LeftButtonClickListener;

class FavourableDetailBackListener implements LeftButtonClickListener{
	final ResourceFavourableDetailActivity activity;

	FavourableDetailBackListener(ResourceFavourableDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onLeftButtonClicked(Button button) {
		activity.finish();
		Utils.hideInput(activity.context);
	}

}

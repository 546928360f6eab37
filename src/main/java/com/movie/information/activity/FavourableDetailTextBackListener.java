/*
 * When the head bar's left text view is tapped, it closes the favourable detail screen and hides
 * the soft keyboard, the same as the left button handler does.
 */
package com.movie.information.activity;

import android.widget.TextView;

import com.movie.information.common.Utils;
import com.movie.information.view.HeadBar.LeftTextViewClickListener;

class FavourableDetailTextBackListener implements LeftTextViewClickListener{
	final ResourceFavourableDetailActivity activity;

	FavourableDetailTextBackListener(ResourceFavourableDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onLeftTextViewClicked(TextView textView) {
		activity.finish();
		Utils.hideInput(activity.context);
	}

}

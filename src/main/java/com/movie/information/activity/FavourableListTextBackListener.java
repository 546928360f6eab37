/*
 * When the head bar's left text view is tapped, it finishes the favourable list activity, the same
 * as the left button handler does.
 */
package com.movie.information.activity;

import android.widget.TextView;

import com.movie.information.view.HeadBar.LeftTextViewClickListener;

class FavourableListTextBackListener implements LeftTextViewClickListener{
	final ResourceFavourableListActivity activity;

	FavourableListTextBackListener(ResourceFavourableListActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onLeftTextViewClicked(TextView textView) {
		activity.finish();
	}

}

/*
 * Closes the photo list screen when the head bar's left text is tapped, by finishing the owning
 * activity.
 */
package com.movie.information.activity;

import android.widget.TextView;

import com.movie.information.view.HeadBar.LeftTextViewClickListener;

class PhotoListLeftTextClickListener implements LeftTextViewClickListener{
	final PhotoListActivity activity;
	PhotoListLeftTextClickListener(PhotoListActivity activity){
		this.activity = activity;
	}
	@Override
	public void onLeftTextViewClicked(TextView v) {
		activity.finish();
	}
}

/*
 * Closes the photo list screen when the head bar's left button is tapped, by finishing the owning
 * activity.
 */
package com.movie.information.activity;

import android.widget.Button;

import com.movie.information.view.HeadBar.LeftButtonClickListener;

class PhotoListLeftButtonClickListener implements LeftButtonClickListener{
	final PhotoListActivity activity;
	PhotoListLeftButtonClickListener(PhotoListActivity activity){
		this.activity = activity;
	}
	@Override
	public void onLeftButtonClicked(Button v) {
		activity.finish();
	}
}

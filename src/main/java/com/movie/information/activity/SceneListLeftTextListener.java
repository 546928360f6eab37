package com.movie.information.activity;

import android.widget.TextView;

import com.movie.information.view.HeadBar.LeftTextViewClickListener;

class SceneListLeftTextListener implements LeftTextViewClickListener {
	final ResourceSceneListActivity activity;

	SceneListLeftTextListener(ResourceSceneListActivity activity) {
		this.activity = activity;
	}
	
	/**
	 * Back text control on the scene list. It closes the screen and, unlike the detail screens,
	 * does not hide the keyboard.
	 */
	@Override
	public void onLeftTextViewClicked(TextView textView) {
		activity.finish();
	}
}

package com.movie.information.activity;

import android.widget.Button;

import com.movie.information.view.HeadBar.LeftButtonClickListener;

class SceneListLeftButtonListener implements LeftButtonClickListener {
	final ResourceSceneListActivity activity;

	SceneListLeftButtonListener(ResourceSceneListActivity activity) {
		this.activity = activity;
	}

	/**
	 * Back button on the scene list. It closes the screen and leaves the keyboard as it is.
	 */
	@Override
	public void onLeftButtonClicked(Button button) {
		activity.finish();
	}

}

/*
 * Closes the props list screen when the head bar's left button is tapped; unlike the detail
 * screens, it does not hide the keyboard.
 */
package com.movie.information.activity;

import android.widget.Button;

import com.movie.information.view.HeadBar.LeftButtonClickListener;

class ResourcePropsListLeftButtonListener implements LeftButtonClickListener {
	final ResourcePropsListActivity activity;

	ResourcePropsListLeftButtonListener(ResourcePropsListActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onLeftButtonClicked(Button button) {
		activity.finish();
	}

}

/*
 * Closes the scene detail screen when the header's left text is tapped, then hides the soft
 * keyboard, the same as the left button.
 */
package com.movie.information.activity;

import android.widget.TextView;

import com.movie.information.common.Utils;

class SceneDetailLeftTextListener implements
		com.movie.information.view.HeadBar.LeftTextViewClickListener {
	final ResourceSceneDetailActivity activity;

	SceneDetailLeftTextListener(ResourceSceneDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onLeftTextViewClicked(TextView textView) {
		activity.finish();
		// 收起软键盘
		Utils.hideInput(activity.context);
	}

}

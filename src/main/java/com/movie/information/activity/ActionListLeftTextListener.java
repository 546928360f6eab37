/*
 * Closes the owning list screen when the header bar's left text is tapped, then passes that
 * activity's context to Utils.hideInput.
 */
package com.movie.information.activity;

import android.widget.TextView;

import com.movie.information.common.Utils;
import com.movie.information.view.HeadBar.LeftTextViewClickListener;

class ActionListLeftTextListener implements LeftTextViewClickListener {

	final ActionListActivity activity;

	ActionListLeftTextListener(ActionListActivity actionListActivity) {
		activity = actionListActivity;
	}

	@Override
	public void onLeftTextViewClicked(TextView tv_left) {
		activity.finish();
		Utils.hideInput(activity.context);
	}
}

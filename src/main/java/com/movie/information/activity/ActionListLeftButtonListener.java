/*
 * Head-bar left-button handler for ActionListActivity: it finishes the activity, then hides the
 * soft keyboard through Utils.hideInput using the activity's context.
 */
package com.movie.information.activity;

import android.widget.Button;

import com.movie.information.common.Utils;
import com.movie.information.view.HeadBar.LeftButtonClickListener;

class ActionListLeftButtonListener implements LeftButtonClickListener {
	   final ActionListActivity activity;

	   ActionListLeftButtonListener(ActionListActivity activity) {
	      this.activity = activity;
	   }

		@Override
		public void onLeftButtonClicked(Button button) {
			activity.finish();
			Utils.hideInput(activity.context);
		}
}

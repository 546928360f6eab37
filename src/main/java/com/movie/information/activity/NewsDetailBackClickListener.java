/*
 * Handles the header's left button in ResourceNewsDetailActivity by finishing the activity and
 * then calling Utils.hideInput with the activity's context.
 */
package com.movie.information.activity;

import android.widget.Button;

import com.movie.information.common.Utils;
import com.movie.information.view.HeadBar.LeftButtonClickListener;

class NewsDetailBackClickListener implements LeftButtonClickListener {

	final ResourceNewsDetailActivity activity;

	NewsDetailBackClickListener(ResourceNewsDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onLeftButtonClicked(Button btn) {
		activity.finish();
		Utils.hideInput(activity.context);
	}

}

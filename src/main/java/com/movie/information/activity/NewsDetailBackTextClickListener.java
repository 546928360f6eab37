/*
 * Handles a tap on the header's left text in ResourceNewsDetailActivity the same way as its left
 * button: it finishes the activity, then calls Utils.hideInput.
 */
package com.movie.information.activity;

import android.widget.TextView;

import com.movie.information.common.Utils;
import com.movie.information.view.HeadBar.LeftTextViewClickListener;

class NewsDetailBackTextClickListener implements LeftTextViewClickListener {

	final ResourceNewsDetailActivity activity;

	NewsDetailBackTextClickListener(ResourceNewsDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onLeftTextViewClicked(TextView tv) {
		activity.finish();
		Utils.hideInput(activity.context);
	}

}

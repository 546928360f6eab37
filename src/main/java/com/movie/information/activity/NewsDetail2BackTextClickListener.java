/*
 * Handles a tap on the header's left text in ResourceNewsDetailActivity2 the same way as its left
 * button: it finishes the activity, then calls Utils.hideInput.
 */
package com.movie.information.activity;

import android.widget.TextView;

import com.movie.information.common.Utils;
import com.movie.information.view.HeadBar.LeftTextViewClickListener;

class NewsDetail2BackTextClickListener implements LeftTextViewClickListener {

	final ResourceNewsDetailActivity2 activity;

	NewsDetail2BackTextClickListener(ResourceNewsDetailActivity2 activity) {
		this.activity = activity;
	}

	@Override
	public void onLeftTextViewClicked(TextView tv) {
		activity.finish();
		Utils.hideInput(activity.context);
	}

}

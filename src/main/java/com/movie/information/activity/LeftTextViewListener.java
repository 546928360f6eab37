/*
 * Handles taps on the header's left text view with the same closing behaviour as the left button:
 * the detail activity is finished, then the soft keyboard is hidden.
 */
package com.movie.information.activity;

import android.widget.TextView;

import com.movie.information.common.Utils;
import com.movie.information.view.HeadBar;

class LeftTextViewListener implements HeadBar.LeftTextViewClickListener {
	final ResourceEquipmentDetailActivity activity;

	LeftTextViewListener(
			ResourceEquipmentDetailActivity resourceEquipmentDetailActivity) {
		this.activity = resourceEquipmentDetailActivity;
	}

	@Override
	public void onLeftTextViewClicked(TextView leftTextView) {
		activity.finish();
		Utils.hideInput(activity.context);
	}
}

/*
 * Handles the header's left button on ResourceEquipmentDetailActivity: it finishes the activity,
 * then hides the soft keyboard through Utils.hideInput with the activity's context.
 */
package com.movie.information.activity;

import android.widget.Button;

import com.movie.information.common.Utils;
import com.movie.information.view.HeadBar;

class LeftButtonListener implements HeadBar.LeftButtonClickListener {
	final ResourceEquipmentDetailActivity activity;

	LeftButtonListener(ResourceEquipmentDetailActivity resourceEquipmentDetailActivity) {
		this.activity = resourceEquipmentDetailActivity;
	}

	@Override
	public void onLeftButtonClicked(Button button) {
		activity.finish();
		Utils.hideInput(activity.context);
	}
}

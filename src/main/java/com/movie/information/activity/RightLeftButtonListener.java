/*
 * Toggles the collected state of the detail item from the header, after checking whether the user
 * is logged in.
 */
package com.movie.information.activity;

import android.content.Intent;
import android.widget.Button;

import com.movie.information.common.DataBaseUtils;
import com.movie.information.view.HeadBar;

class RightLeftButtonListener implements HeadBar.RightLefButtonClickListener {
	final ResourceEquipmentDetailActivity activity;

	RightLeftButtonListener(ResourceEquipmentDetailActivity resourceEquipmentDetailActivity) {
		this.activity = resourceEquipmentDetailActivity;
	}

	@Override
	public void onRightLefButtonClicked(Button button) {
		// Logged-out users are sent to LoginActivity. When logged in, collection "0" calls
		// submitAction and "1" calls submitCollection; any other value does nothing.
		if (DataBaseUtils.getLoginState(activity.context)) {
			if ("0".equals(activity.bean.getCollection())) {
				activity.submitAction();
			} else if ("1".equals(activity.bean.getCollection())) {
				activity.submitCollection();
			}
		} else {
			Intent intent = new Intent();
			intent.setClass(activity.context, LoginActivity.class);
			activity.startActivity(intent);
		}
	}
}

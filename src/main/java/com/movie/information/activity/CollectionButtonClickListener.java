/*
 * Handles the right header button of ActionDetailActivity2. For a logged-in user, a collection
 * value of "0" calls activity.submit() and "1" calls activity.loadDetail(); any other value does
 * nothing. A user who is not logged in is sent to LoginActivity instead.
 */
package com.movie.information.activity;

import android.content.Intent;
import android.widget.Button;

import com.movie.information.common.DataBaseUtils;
import com.movie.information.view.HeadBar;

class CollectionButtonClickListener implements HeadBar.RightLefButtonClickListener {

	final ActionDetailActivity2 activity;

	CollectionButtonClickListener(ActionDetailActivity2 activity) {
		this.activity = activity;
	}

	@Override
	public void onRightLefButtonClicked(Button rightBtn) {
		if (DataBaseUtils.getLoginState(activity.context)) {
			if ("0".equals(activity.bean.getCollection())) {
				activity.submit();
			} else if ("1".equals(activity.bean.getCollection())) {
				activity.loadDetail();
			}
		} else {
			Intent intent = new Intent();
			intent.setClass(activity.context, LoginActivity.class);
			activity.startActivity(intent);
		}
	}
}

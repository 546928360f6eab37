/*
 * Routes clicks on the action detail head bar's right button: by login state and the detail bean's
 * collection flag it opens LoginActivity, calls submit or calls loadDetail.
 */
package com.movie.information.activity;

import android.content.Intent;
import android.widget.Button;

import com.movie.information.common.DataBaseUtils;
import com.movie.information.view.HeadBar;

class ActionDetailCollectButtonListener implements HeadBar.RightLefButtonClickListener {
	final ActionDetailActivity activity;

	ActionDetailCollectButtonListener(ActionDetailActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public void onRightLefButtonClicked(Button button) {
		// A logged-out user is sent to login and no collection action runs.
		if(!DataBaseUtils.getLoginState(this.activity.context)) {
			Intent intent = new Intent();
			intent.setClass(this.activity.context, LoginActivity.class);
			this.activity.startActivity(intent);
		} else if("0".equals(this.activity.bean.getCollection())) {
			// Flag "0" calls submit; a flag other than "0" or "1", null included, makes the click
			// do nothing.
			this.activity.submit();
		} else if("1".equals(this.activity.bean.getCollection())) {
			this.activity.loadDetail();
		}
	}
}

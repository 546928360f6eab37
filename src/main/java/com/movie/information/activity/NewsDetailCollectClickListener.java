/*
 * Routes a tap on the header's right-left button in ResourceNewsDetailActivity by login and
 * collection state. A logged-in user gets loadRelatedNews when the bean's collection is "0" and
 * loadDetail when it is "1". Anyone else is sent to LoginActivity.
 */
package com.movie.information.activity;

import android.content.Intent;
import android.widget.Button;

import com.movie.information.common.DataBaseUtils;
import com.movie.information.view.HeadBar.RightLefButtonClickListener;

class NewsDetailCollectClickListener implements RightLefButtonClickListener {

	final ResourceNewsDetailActivity activity;

	NewsDetailCollectClickListener(ResourceNewsDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onRightLefButtonClicked(Button btn) {
		boolean loginstate = DataBaseUtils.getLoginState(activity.context);
		if (loginstate) {
			// Any other collection value, including null, does nothing.
			if ("0".equals(activity.bean.getCollection())) {
				activity.loadRelatedNews();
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

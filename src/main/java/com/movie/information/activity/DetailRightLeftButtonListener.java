/*
 * Handles the head bar's favourite button. A user who is not logged in is sent to LoginActivity.
 * For a logged-in user, collection "0" calls requestFavorite and "1" calls collect; any other
 * value does nothing.
 */
package com.movie.information.activity;

import android.content.Intent;
import android.widget.Button;

import com.movie.information.common.DataBaseUtils;
import com.movie.information.view.HeadBar;

/**
 * 收藏监听事件
 */
class DetailRightLeftButtonListener implements
		HeadBar.RightLefButtonClickListener {

	final ResourceClothingDetailActivity activity;

	DetailRightLeftButtonListener(ResourceClothingDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onRightLefButtonClicked(Button btn) {
		if (DataBaseUtils.getLoginState(activity.context)) {
			// 已登录
			if ("0".equals(activity.bean.getCollection())) {
				// 未收藏
				activity.requestFavorite();
			} else if ("1".equals(activity.bean.getCollection())) {
				// 已收藏
				activity.collect();
			}
		} else {
			// 未登录
			Intent intent = new Intent();
			intent.setClass(activity.context, LoginActivity.class);
			activity.startActivity(intent);
		}
	}
}

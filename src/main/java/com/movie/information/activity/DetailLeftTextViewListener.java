/*
 * Closes the detail page when the head bar's left text is tapped, then calls Utils.hideInput with
 * the activity context so the soft keyboard goes too.
 */
package com.movie.information.activity;

import android.widget.TextView;

import com.movie.information.common.Utils;
import com.movie.information.view.HeadBar;

/**
 * 返回按钮监听事件
 * 
 */
class DetailLeftTextViewListener implements HeadBar.LeftTextViewClickListener {

	final ResourceClothingDetailActivity activity;

	DetailLeftTextViewListener(ResourceClothingDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onLeftTextViewClicked(TextView txtView) {
		// 销毁当前页面，结束当前Activity
		activity.finish();
		Utils.hideInput(activity.context);
	}
}

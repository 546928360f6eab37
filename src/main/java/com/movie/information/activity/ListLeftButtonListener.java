/*
 * Closes the clothing list page when the head bar's left button is pressed; the page is finished
 * and nothing else is done.
 */
package com.movie.information.activity;

import android.widget.Button;

import com.movie.information.view.HeadBar;

/**
 * 返回按钮监听事件
 * 
 */
class ListLeftButtonListener implements HeadBar.LeftButtonClickListener {

	final ResourceClothingListActivity activity;

	ListLeftButtonListener(ResourceClothingListActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onLeftButtonClicked(Button btn) {
		// 销毁当前页面，结束当前Activity
		activity.finish();
	}
}

/*
 * Opens KeywordSearchActivity from the list page's right head bar button, passing Type 7 with the
 * current cityId and categoryId. A new intent is built on every click and stored in launchIntent,
 * replacing the earlier one.
 */
package com.movie.information.activity;

import android.content.Intent;
import android.widget.Button;

import com.movie.information.view.HeadBar;

/**
 * 搜索事件
 */
class ListRightButtonListener implements HeadBar.RightButtonClickListener {

	final ResourceClothingListActivity activity;

	ListRightButtonListener(ResourceClothingListActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onRightButtonClicked(Button btn) {
		activity.launchIntent = new Intent();
		activity.launchIntent.putExtra("Type", 7);
		activity.launchIntent.putExtra("city_id", activity.cityId);
		activity.launchIntent.putExtra("category_id", activity.categoryId);
		activity.launchIntent.setClass(activity.context, KeywordSearchActivity.class);
		activity.startActivity(activity.launchIntent);
	}
}

package com.movie.information.activity;

import android.content.Intent;
import android.widget.Button;

import com.movie.information.view.HeadBar.RightButtonClickListener;

class SceneListRightButtonListener implements RightButtonClickListener {
	final ResourceSceneListActivity activity;

	SceneListRightButtonListener(ResourceSceneListActivity activity) {
		this.activity = activity;
	}
	
	/**
	 * Opens keyword search with Type 5 and the current city and category ids. A new intent each
	 * time keeps old extras out.
	 */
	@Override
	public void onRightButtonClicked(Button button) {
		activity.extraIntent = new Intent();
		activity.extraIntent.putExtra("Type", 5);
		activity.extraIntent.putExtra("city_id", activity.cityId);
		activity.extraIntent.putExtra("category_id", activity.categoryId);
		activity.extraIntent.setClass(activity.context, KeywordSearchActivity.class);
		activity.startActivity(activity.extraIntent);
	}
}

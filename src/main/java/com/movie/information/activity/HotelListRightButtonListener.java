package com.movie.information.activity;

import android.content.Intent;
import android.widget.Button;

import com.movie.information.view.HeadBar.RightButtonClickListener;

class HotelListRightButtonListener implements RightButtonClickListener {
	final ResourceHotelListActivity activity;

	HotelListRightButtonListener(ResourceHotelListActivity activity) {
		this.activity = activity;
	}
	
	/**
	 * Opens keyword search with Type 10 and the current city and category ids. A new intent each
	 * time keeps old extras out.
	 */
	@Override
	public void onRightButtonClicked(Button button) {
		activity.resultIntent = new Intent();
		activity.resultIntent.putExtra("Type", 10);
		activity.resultIntent.putExtra("city_id", activity.cityId);
		activity.resultIntent.putExtra("category_id", activity.categoryId);
		activity.resultIntent.setClass(activity.context, KeywordSearchActivity.class);
		activity.startActivity(activity.resultIntent);
	}
}

package com.movie.information.activity;

import android.content.Intent;
import android.widget.Button;

import com.movie.information.view.HeadBar.RightButtonClickListener;

class VehicleListRightButtonListener implements RightButtonClickListener {
	final ResourceVehicleListActivity activity;

	VehicleListRightButtonListener(ResourceVehicleListActivity activity) {
		this.activity = activity;
	}
	
	/**
	 * Opens keyword search with Type 9 and the current city and category ids. A new intent each
	 * time keeps old extras out.
	 */
	@Override
	public void onRightButtonClicked(Button button) {
		activity.launchIntent = new Intent();
		activity.launchIntent.putExtra("Type", 9);
		activity.launchIntent.putExtra("city_id", activity.cityId);
		activity.launchIntent.putExtra("category_id", activity.categoryId);
		activity.launchIntent.setClass(activity.context, KeywordSearchActivity.class);
		activity.startActivity(activity.launchIntent);
	}
}

/*
 * Opens KeywordSearchActivity from the head bar's right button. It passes a Type value with the
 * list's current city and category ids.
 */
package com.movie.information.activity;

import android.content.Intent;
import android.widget.Button;

import com.movie.information.view.HeadBar.RightButtonClickListener;

class EquipmentListRightButtonListener implements RightButtonClickListener {
	final ResourceEquipmentListActivity activity;
	
	EquipmentListRightButtonListener(ResourceEquipmentListActivity activity){
		this.activity = activity;
	}

	@Override
	public void onRightButtonClicked(Button rightButton) {
		// A new Intent is built on each click and kept on the activity.
		activity.resultIntent = new Intent();
		// The fast-food list sends 11 here instead of 2.
		activity.resultIntent.putExtra("Type", 2);
		activity.resultIntent.putExtra("city_id", activity.cityId);
		activity.resultIntent.putExtra("category_id", activity.categoryId);
		activity.resultIntent.setClass(activity.context, KeywordSearchActivity.class);
		activity.startActivity(activity.resultIntent);
	}

}

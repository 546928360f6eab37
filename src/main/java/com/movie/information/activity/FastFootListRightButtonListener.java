/*
 * Opens KeywordSearchActivity from the head bar's right button. It passes a Type value, the city
 * id, and countyId under the category_id key.
 */
package com.movie.information.activity;

import android.content.Intent;
import android.widget.Button;

import com.movie.information.view.HeadBar.RightButtonClickListener;

class FastFootListRightButtonListener implements RightButtonClickListener{
	final ResourceFastFootListActivity activity;
	
	FastFootListRightButtonListener(ResourceFastFootListActivity activity){
		this.activity = activity;
	}
	
	@Override
	public void onRightButtonClicked(Button rightButton) {
		// A new Intent is built on each click and kept on the activity.
		activity.searchIntent = new Intent();
		// The equipment list sends 2 here instead of 11.
		activity.searchIntent.putExtra("Type", 11);
		activity.searchIntent.putExtra("city_id", activity.cityId);
		activity.searchIntent.putExtra("category_id", activity.countyId);
		activity.searchIntent.setClass(activity.context, KeywordSearchActivity.class);
		activity.startActivity(activity.searchIntent);
	}

}

/*
 * Opens KeywordSearchActivity from the header's right button, passing Type 15 and the activity's
 * city and category ids through the reused spareIntent.
 */
package com.movie.information.activity;

import android.widget.Button;

import com.movie.information.view.HeadBar.RightButtonClickListener;

class MediaListSearchClickListener implements RightButtonClickListener {

	final ResourceMediaListActivity activity;

	MediaListSearchClickListener(ResourceMediaListActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onRightButtonClicked(Button btn) {
		activity.spareIntent.setClass(activity.context, KeywordSearchActivity.class);
		// The same intent is reused, so each click overwrites these extras.
		activity.spareIntent.putExtra("Type", 15);
		activity.spareIntent.putExtra("city_id", activity.cityId);
		activity.spareIntent.putExtra("category_id", activity.categoryId);
		activity.startActivity(activity.spareIntent);
	}

}

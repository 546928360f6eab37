/*
 * Opens KeywordSearchActivity from the search button in the talent list screen's header. The
 * intent is stored in the activity's pendingIntent field and carries Type 3, plus the activity's
 * cityId, categoryName and categoryId under the keys "city_id", "category_id" and "gender_id" in
 * that order.
 */
package com.movie.information.activity;

import android.content.Intent;
import android.widget.Button;

import com.movie.information.view.HeadBar.RightButtonClickListener;

// 搜索按钮-监听
class TalentListRightButtonListener implements RightButtonClickListener {
	final ResourceTalentListActivity activity;

	TalentListRightButtonListener( final ResourceTalentListActivity activity ) {

		this.activity = activity;
	}

	@Override
	public void onRightButtonClicked( Button arg0 )
	{
		activity.pendingIntent = new Intent();
		activity.pendingIntent.putExtra( "Type", 3 );
		activity.pendingIntent.putExtra( "city_id", activity.cityId );
		activity.pendingIntent.putExtra( "category_id", activity.categoryName );
		activity.pendingIntent.putExtra( "gender_id", activity.categoryId );
		activity.pendingIntent.setClass( activity.context, KeywordSearchActivity.class );
		activity.startActivity( activity.pendingIntent );
	}

}

/*
 * Opens KeywordSearchActivity from the studio list's header right button, passing Type 6 and the
 * activity's current city, category and area ids as extras.
 */
package com.movie.information.activity;

import android.content.Intent;
import android.widget.Button;

import com.movie.information.view.HeadBar.RightButtonClickListener;

class ResourceStudioListSearchListener implements RightButtonClickListener
{

	final ResourceStudioListActivity activity;

	ResourceStudioListSearchListener(ResourceStudioListActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onRightButtonClicked(Button button)
    {
        // A new Intent is built on each tap and kept in launchIntent, so extras from an earlier
        // search are not carried over.
        activity.launchIntent = new Intent();
        activity.launchIntent.putExtra("Type", 6);
        activity.launchIntent.putExtra("city_id", activity.cityId);
        activity.launchIntent.putExtra("category_id", activity.categoryId);
        activity.launchIntent.putExtra("sc_id", activity.areaId);
        activity.launchIntent.setClass(activity.context, KeywordSearchActivity.class);
        activity.startActivity(activity.launchIntent);
    }
}

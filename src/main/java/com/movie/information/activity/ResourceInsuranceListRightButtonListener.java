/*
 * Opens KeywordSearchActivity from the insurance list's right head-bar button and passes along the
 * list's current filters.
 */
package com.movie.information.activity;

import android.content.Intent;
import android.widget.Button;

import com.movie.information.view.HeadBar.RightButtonClickListener;

class ResourceInsuranceListRightButtonListener implements RightButtonClickListener
{

	final ResourceInsuranceListActivity activity;

	ResourceInsuranceListRightButtonListener(ResourceInsuranceListActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onRightButtonClicked(Button button)
    {
        // A fresh Intent is stored on the activity for each tap, so extras from earlier taps are
        // not carried over. Type is fixed at 12, and city_id, category_id and sc_id come from
        // cityId, categoryId and subCategoryId.
        activity.extraIntent = new Intent();
        activity.extraIntent.putExtra("Type", 12);
        activity.extraIntent.putExtra("city_id", activity.cityId);
        activity.extraIntent.putExtra("category_id", activity.categoryId);
        activity.extraIntent.putExtra("sc_id", activity.subCategoryId);
        activity.extraIntent.setClass(activity.context, KeywordSearchActivity.class);
        activity.startActivity(activity.extraIntent);
    }
}

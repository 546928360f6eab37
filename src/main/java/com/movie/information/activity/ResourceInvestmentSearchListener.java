/*
 * Opens KeywordSearchActivity from the investment list head bar's right button. It passes Type 16
 * and the activity's current city, subcategory and category ids.
 */
package com.movie.information.activity;

import android.content.Intent;
import android.widget.Button;

import com.movie.information.view.HeadBar;

class ResourceInvestmentSearchListener implements HeadBar.RightButtonClickListener
{
    final ResourceInvestmentListActivity activity;

    ResourceInvestmentSearchListener(ResourceInvestmentListActivity activity1)
    {
        activity = activity1;
    }

    @Override
    public void onRightButtonClicked(Button button) {
        // A fresh Intent is built on each tap, so no extras linger from an earlier search; it is
        // kept in activity.resultIntent.
        activity.resultIntent = new Intent();
        activity.resultIntent.putExtra("Type", 16);
        activity.resultIntent.putExtra("city_id", activity.cityId);
        activity.resultIntent.putExtra("sc_id", activity.subCategoryId);
        activity.resultIntent.putExtra("category_id", activity.categoryId);
        activity.resultIntent.setClass(activity.context, KeywordSearchActivity.class);
        activity.startActivity(activity.resultIntent);
    }
}

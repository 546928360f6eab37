/*
 * Opens KeywordSearchActivity from the list's right head bar button, passing the current cityId
 * and categoryId together with a Type extra.
 */
package com.movie.information.activity;

import android.content.Intent;
import android.widget.Button;

import com.movie.information.view.HeadBar;

class ProductionListRightButtonListener implements HeadBar.RightButtonClickListener {
    final ResourcePostProductionListActivity activity;

    ProductionListRightButtonListener(ResourcePostProductionListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRightButtonClicked(Button btn) {// 搜索
        // A fresh Intent on each tap, so extras left on activity.intent by other launches do not
        // reach the search screen.
        activity.extraIntent = new Intent();
        activity.extraIntent.putExtra("Type", 13);
        activity.extraIntent.putExtra("city_id", activity.cityId);
        activity.extraIntent.putExtra("category_id", activity.categoryId);
        activity.extraIntent.setClass(activity.context, KeywordSearchActivity.class);
        activity.startActivity(activity.extraIntent);
    }
}

/*
 * Search button in the training list header. Each tap builds a new cityIntent carrying Type 18
 * with the activity's current cityId and categoryId, then opens KeywordSearchActivity with it.
 */
package com.movie.information.activity;

import android.content.Intent;
import android.widget.Button;

import com.movie.information.view.HeadBar;

/**
 * 过虑列表
 */
class TrainingListRightButtonListener implements HeadBar.RightButtonClickListener
{
    /** activity */
    private final ResourceTrainingListActivity activity;

    TrainingListRightButtonListener(ResourceTrainingListActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onRightButtonClicked(Button rightBtn)
    {
        // A new Intent for each tap means no extras carry over from an earlier launch.
        activity.cityIntent = new Intent();
        activity.cityIntent.putExtra("Type", 18);
        activity.cityIntent.putExtra("city_id", activity.cityId);
        activity.cityIntent.putExtra("category_id", activity.categoryId);
        activity.cityIntent.setClass(activity.context, KeywordSearchActivity.class);
        activity.startActivity(activity.cityIntent);
    }
}

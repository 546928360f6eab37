/*
 * Opens keyword search from the recording-studio list screen, passing search type 14 and the
 * list's current city and category ids as extras.
 */
package com.movie.information.activity;

import android.content.Intent;
import android.widget.Button;

import com.movie.information.view.HeadBar.RightButtonClickListener;

class StudioListSearchClickListener implements RightButtonClickListener {
    final ResourceRecordingStudioListActivity activity;

    StudioListSearchClickListener(ResourceRecordingStudioListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRightButtonClicked(Button buttonView) {
        // A new Intent is created on each tap and stored on the activity, so no extras from
        // earlier launches carry over.
        activity.extraIntent = new Intent();
        activity.extraIntent.putExtra("Type", 14);
        activity.extraIntent.putExtra("city_id", activity.cityId);
        activity.extraIntent.putExtra("category_id", activity.categoryId);
        activity.extraIntent.setClass(activity.context, KeywordSearchActivity.class);
        activity.startActivity(activity.extraIntent);
    }
}

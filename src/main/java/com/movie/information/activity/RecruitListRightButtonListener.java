package com.movie.information.activity;

import android.content.Intent;
import android.widget.Button;

import com.movie.information.view.HeadBar.RightButtonClickListener;

/**
 * Header search button: opens keyword search for recruits (Type 1).
 */
class RecruitListRightButtonListener implements RightButtonClickListener {
    final ResourceRecruitListActivity activity;

    RecruitListRightButtonListener(ResourceRecruitListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRightButtonClicked(Button buttonView) {
        // A new Intent each time, so no extras from an earlier search carry over.
        activity.extraIntent = new Intent();
        activity.extraIntent.putExtra("Type", 1);
        activity.extraIntent.setClass(activity.context, KeywordSearchActivity.class);
        activity.startActivity(activity.extraIntent);
    }
}

package com.movie.information.activity;

import android.widget.TextView;

import com.movie.information.view.HeadBar.LeftTextViewClickListener;

/**
 * Header back text: closes the recruit list like the back button.
 */
class RecruitListLeftTextListener implements LeftTextViewClickListener {
    final ResourceRecruitListActivity activity;

    RecruitListLeftTextListener(ResourceRecruitListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLeftTextViewClicked(TextView textView) {
        activity.finish();
    }
}

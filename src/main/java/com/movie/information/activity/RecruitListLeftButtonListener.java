/*
 * Holds the ResourceRecruitListActivity given at construction and finishes it on each header
 * left-button click; the clicked Button argument is not used.
 */
package com.movie.information.activity;

import android.widget.Button;

import com.movie.information.view.HeadBar.LeftButtonClickListener;

/**
 * Header back button: closes the recruit list.
 */
class RecruitListLeftButtonListener implements LeftButtonClickListener {
    final ResourceRecruitListActivity activity;

    RecruitListLeftButtonListener(ResourceRecruitListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLeftButtonClicked(Button buttonView) {
        activity.finish();
    }
}

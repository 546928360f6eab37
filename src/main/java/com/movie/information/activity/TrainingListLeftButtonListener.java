/*
 * Back button in the training list header: a tap finishes ResourceTrainingListActivity. Unlike the
 * detail screen's back button, it does not hide the keyboard.
 */
package com.movie.information.activity;

import android.widget.Button;

import com.movie.information.view.HeadBar;

/**
 * 返回
 */
class TrainingListLeftButtonListener implements HeadBar.LeftButtonClickListener
{
    /** activity */
    private final ResourceTrainingListActivity activity;

    TrainingListLeftButtonListener(ResourceTrainingListActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onLeftButtonClicked(Button leftBtn)
    {
        activity.finish();
    }
}

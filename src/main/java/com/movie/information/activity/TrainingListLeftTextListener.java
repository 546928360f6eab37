/*
 * The training list header's left text view acts as a back control. A tap only finishes
 * ResourceTrainingListActivity, with no keyboard hiding.
 */
package com.movie.information.activity;

import android.widget.TextView;

import com.movie.information.view.HeadBar;

/**
 * 返回
 */
class TrainingListLeftTextListener implements HeadBar.LeftTextViewClickListener
{
    /** activity */
    private final ResourceTrainingListActivity activity;

    TrainingListLeftTextListener(ResourceTrainingListActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onLeftTextViewClicked(TextView leftTextView)
    {
        activity.finish();
    }
}

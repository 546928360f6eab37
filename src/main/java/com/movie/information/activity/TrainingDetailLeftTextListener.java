/*
 * Gives the training detail header's left text view the same behaviour as its back button. A tap
 * finishes the activity and then hides the soft keyboard through Utils.hideInput.
 */
package com.movie.information.activity;

import android.widget.TextView;

import com.movie.information.common.Utils;
import com.movie.information.view.HeadBar;

/**
 * 返回
 */
class TrainingDetailLeftTextListener implements HeadBar.LeftTextViewClickListener
{
    /** activity */
    private final ResourceTrainingDetailActivity activity;

    TrainingDetailLeftTextListener(ResourceTrainingDetailActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onLeftTextViewClicked(TextView leftTextView)
    {
        activity.finish();
        // 隐藏键盘
        Utils.hideInput(activity.context);
    }
}

/*
 * Back button in the training detail header: a tap finishes ResourceTrainingDetailActivity and
 * then hides the soft keyboard through Utils.hideInput with the activity's context.
 */
package com.movie.information.activity;

import android.widget.Button;

import com.movie.information.common.Utils;
import com.movie.information.view.HeadBar;

/**
 * 返回
 */
class TrainingDetailLeftButtonListener implements HeadBar.LeftButtonClickListener
{
    /** activity */
    private final ResourceTrainingDetailActivity activity;

    TrainingDetailLeftButtonListener(ResourceTrainingDetailActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onLeftButtonClicked(Button leftBtn)
    {
        activity.finish();
        // 隐藏键盘
        Utils.hideInput(activity.context);
    }
}

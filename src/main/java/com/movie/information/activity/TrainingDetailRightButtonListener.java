/*
 * Share button in the training detail header: a tap copies shareLink into shareUrl and then calls
 * showShareDialog with false, null and false.
 */
package com.movie.information.activity;

import android.widget.Button;

import com.movie.information.view.HeadBar;

/**
 * 分享
 */
class TrainingDetailRightButtonListener implements HeadBar.RightButtonClickListener
{
    /** activity */
    private final ResourceTrainingDetailActivity activity;

    TrainingDetailRightButtonListener(ResourceTrainingDetailActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onRightButtonClicked(Button rightBtn)
    {
        activity.shareUrl = activity.shareLink;
        activity.showShareDialog(false, null, false);
    }
}

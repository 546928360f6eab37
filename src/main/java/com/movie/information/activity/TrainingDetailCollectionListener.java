/*
 * Handles the collection button in the training detail header. For a logged-in user, a tap picks
 * requestDetail or loadDetail from the detail bean's collection flag, which the add and cancel
 * callbacks keep up to date. A user who is not logged in is sent to LoginActivity instead.
 */
package com.movie.information.activity;

import android.content.Intent;
import android.widget.Button;

import com.movie.information.common.DataBaseUtils;
import com.movie.information.view.HeadBar;

/**
 * 收藏
 */
class TrainingDetailCollectionListener implements HeadBar.RightLefButtonClickListener
{
    /** activity */
    private final ResourceTrainingDetailActivity activity;

    TrainingDetailCollectionListener(ResourceTrainingDetailActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onRightLefButtonClicked(Button leftRightbtn)
    {
        // The login state is read again on every tap rather than cached.
        if (DataBaseUtils.getLoginState(activity.context))
        {
            // "0".equals also copes with a null state. AddCollectionCallback sets "1" and
            // TrainingDetailCancelCollectionCallback sets "0". Any other value does nothing.
            if ("0".equals(activity.detailBean.getCollection()))
            {
                activity.requestDetail();
            }
            else if ("1".equals(activity.detailBean.getCollection()))
            {
                activity.loadDetail();
            }
        }
        else
        {
            Intent intent = new Intent();
            intent.setClass(activity.context, LoginActivity.class);
            activity.startActivity(intent);
        }
    }
}

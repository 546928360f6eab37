/*
 * Handles the collect button on the media detail head bar. A user who is not logged in is sent to
 * LoginActivity. Otherwise the bean's collection flag picks the call: "0" runs loadRelatedInfo,
 * "1" runs collectResource, and any other value, including null, does nothing.
 */
package com.movie.information.activity;

import android.content.Intent;
import android.widget.Button;

import com.movie.information.common.DataBaseUtils;
import com.movie.information.view.HeadBar;

class ResourceMediaCollectClickListener implements HeadBar.RightLefButtonClickListener
{
    final ResourceMediaDetailActivity activity;

    ResourceMediaCollectClickListener(ResourceMediaDetailActivity resourcemediadetailactivity)
    {
        activity = resourcemediadetailactivity;
    }

    public void onRightLefButtonClicked(Button button)
    {
        if (DataBaseUtils.getLoginState(activity.context))
        {
            if ("0".equals(activity.detailBean.getCollection()))
            {
                activity.loadRelatedInfo();
            }
            else if ("1".equals(activity.detailBean.getCollection()))
            {
                activity.collectResource();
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

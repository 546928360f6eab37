/*
 * Handles taps on the investment detail screen's right-left head-bar button. A logged-out user is
 * sent to LoginActivity. For a logged-in user, the bean's collection flag picks which activity
 * method runs.
 */
package com.movie.information.activity;

import android.content.Intent;
import android.widget.Button;

import com.movie.information.common.DataBaseUtils;
import com.movie.information.view.HeadBar.RightLefButtonClickListener;

class ResourceInvestmentDetailCollectToggleListener implements RightLefButtonClickListener
{

	final ResourceInvestmentDetailActivity activity;

	ResourceInvestmentDetailCollectToggleListener(ResourceInvestmentDetailActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onRightLefButtonClicked(Button button) {
    	if(DataBaseUtils.getLoginState(activity.context))
        {
            // "0" calls requestCollectStatus and "1" calls loadDetailData, while any other value,
            // null included, does nothing.
            if("0".equals(activity.bean.getCollection()))
            {
                activity.requestCollectStatus();
            } else if("1".equals(activity.bean.getCollection())){
                activity.loadDetailData();
            }
        } else
        {
            Intent intent = new Intent();
            intent.setClass(activity.context, LoginActivity.class);
            activity.startActivity(intent);
        }
    }
}

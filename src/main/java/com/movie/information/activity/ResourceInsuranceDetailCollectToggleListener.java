/*
 * Handles taps on the insurance detail screen's right-left head-bar button. A logged-out user is
 * sent to LoginActivity. For a logged-in user, the bean's collection flag picks one of two
 * activity calls.
 */
package com.movie.information.activity;

import android.content.Intent;
import android.widget.Button;

import com.movie.information.common.DataBaseUtils;
import com.movie.information.view.HeadBar.RightLefButtonClickListener;

class ResourceInsuranceDetailCollectToggleListener implements RightLefButtonClickListener
{

	final ResourceInsuranceDetailActivity activity;

	ResourceInsuranceDetailCollectToggleListener(ResourceInsuranceDetailActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onRightLefButtonClicked(Button button)
    {
        if(DataBaseUtils.getLoginState(activity.context))
        {
            // "0" calls loadCategoryInfo and "1" calls requestDetail, while any other value, null
            // included, does nothing. The literal is on the left so that a null flag does not
            // throw.
            if("0".equals(activity.bean.getCollection()))
            {
                activity.loadCategoryInfo();
            } else
            if("1".equals(activity.bean.getCollection()))
            {
                activity.requestDetail();
            }
        } else
        {
            Intent intent = new Intent();
            intent.setClass(activity.context, com.movie.information.activity.LoginActivity.class);
            activity.startActivity(intent);
        }
    }
}

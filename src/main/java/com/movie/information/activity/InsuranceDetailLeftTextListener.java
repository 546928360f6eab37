package com.movie.information.activity;

import android.widget.TextView;

import com.movie.information.common.Utils;
import com.movie.information.view.HeadBar.LeftTextViewClickListener;

/**
 * Back text of the insurance detail page: closes it, then hides the soft keyboard.
 */
class InsuranceDetailLeftTextListener implements LeftTextViewClickListener
{

	final ResourceInsuranceDetailActivity activity;

	InsuranceDetailLeftTextListener(ResourceInsuranceDetailActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onLeftTextViewClicked(TextView textView)
    {
        activity.finish();
        Utils.hideInput(activity.context);
    }
}

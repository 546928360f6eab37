/*
 * Closes the investment list screen by finishing the activity when the head bar's left text view
 * is tapped.
 */
package com.movie.information.activity;

import android.widget.TextView;

import com.movie.information.view.HeadBar;

class ResourceInvestmentBackListener implements HeadBar.LeftTextViewClickListener
{
    final ResourceInvestmentListActivity activity;

    ResourceInvestmentBackListener(ResourceInvestmentListActivity activity1)
    {
        activity = activity1;
    }

    @Override
    public void onLeftTextViewClicked(TextView textView) {
        activity.finish();
    }
}

/*
 * Closes the investment detail screen from the left head-bar text view and then hides the soft
 * keyboard, matching the left button.
 */
package com.movie.information.activity;

import android.widget.TextView;

import com.movie.information.common.Utils;
import com.movie.information.view.HeadBar.LeftTextViewClickListener;

class ResourceInvestmentDetailLeftTextViewListener implements LeftTextViewClickListener
{

	final ResourceInvestmentDetailActivity activity;

	ResourceInvestmentDetailLeftTextViewListener(ResourceInvestmentDetailActivity activity)
    {
        this.activity = activity;
    }

    @Override
	public void onLeftTextViewClicked(TextView textView) {
		activity.finish();
        Utils.hideInput(activity.context);
		
	}
}

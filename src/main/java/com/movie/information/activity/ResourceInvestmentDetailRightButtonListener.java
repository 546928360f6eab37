/*
 * Starts sharing when the investment detail screen's right head-bar button is tapped.
 */
package com.movie.information.activity;

import android.widget.Button;

import com.movie.information.view.HeadBar.RightButtonClickListener;

class ResourceInvestmentDetailRightButtonListener implements RightButtonClickListener
{

	final ResourceInvestmentDetailActivity activity;

	ResourceInvestmentDetailRightButtonListener(ResourceInvestmentDetailActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onRightButtonClicked(Button button)
    {
        // shareLink is assigned first, so it already holds shareUrl when share runs with false,
        // null, false.
        activity.shareLink = activity.shareUrl;
        activity.share(false, null, false);
    }
}

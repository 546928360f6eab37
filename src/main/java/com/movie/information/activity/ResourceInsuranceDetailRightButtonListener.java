/*
 * Starts sharing when the insurance detail screen's right head-bar button is tapped.
 */
package com.movie.information.activity;

import android.widget.Button;

import com.movie.information.view.HeadBar.RightButtonClickListener;

class ResourceInsuranceDetailRightButtonListener implements RightButtonClickListener
{
	final ResourceInsuranceDetailActivity activity;

	ResourceInsuranceDetailRightButtonListener(ResourceInsuranceDetailActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onRightButtonClicked(Button button)
    {
        // shareLink is assigned first, so it already holds shareUrl when showShareDialog runs with
        // false, null, false.
        activity.shareLink = activity.shareUrl;
        activity.showShareDialog(false, null, false);
    }
}

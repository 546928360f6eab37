/*
 * Handles the left head-bar button of the insurance detail page through the activity given at
 * construction. finish() only schedules the close, so the activity's context can still be used
 * afterwards to hide the keyboard.
 */
package com.movie.information.activity;

import android.widget.Button;

import com.movie.information.common.Utils;
import com.movie.information.view.HeadBar.LeftButtonClickListener;

/**
 * Closes the insurance detail page, then hides the soft keyboard.
 */
class InsuranceDetailLeftButtonListener implements LeftButtonClickListener
{

	final ResourceInsuranceDetailActivity activity;

	InsuranceDetailLeftButtonListener(ResourceInsuranceDetailActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onLeftButtonClicked(Button button)
    {
        activity.finish();
        Utils.hideInput(activity.context);
    }
}

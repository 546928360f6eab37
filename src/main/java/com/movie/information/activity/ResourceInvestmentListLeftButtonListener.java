/*
 * Closes the investment list screen when the head bar's left button is tapped, by finishing the
 * activity.
 */
package com.movie.information.activity;

import android.widget.Button;

import com.movie.information.view.HeadBar.LeftButtonClickListener;

class ResourceInvestmentListLeftButtonListener implements LeftButtonClickListener
{

	final ResourceInvestmentListActivity activity;

	ResourceInvestmentListLeftButtonListener(ResourceInvestmentListActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onLeftButtonClicked(Button button)
    {
        activity.finish();
    }
}

/*
 * Closes the insurance list screen when the head bar's left text view is tapped, the same as the
 * left button does.
 */
package com.movie.information.activity;

import android.widget.TextView;

import com.movie.information.view.HeadBar.LeftTextViewClickListener;

class ResourceInsuranceListLeftTextViewListener implements LeftTextViewClickListener{

	final ResourceInsuranceListActivity activity;
	
	ResourceInsuranceListLeftTextViewListener(ResourceInsuranceListActivity activity)
    {
        this.activity = activity;
    }

    @Override
	public void onLeftTextViewClicked(TextView textView) {
		activity.finish();
	}
}

package com.movie.information.activity;

import android.widget.TextView;

import com.movie.information.view.HeadBar.LeftTextViewClickListener;

/**
 * Closes the studio list when the header's left text is tapped, same as the left button.
 */
class ResourceStudioListLeftTextListener implements LeftTextViewClickListener{

	final ResourceStudioListActivity activity;
	
	ResourceStudioListLeftTextListener(ResourceStudioListActivity activity)
    {
        this.activity = activity;
    }

    @Override
	public void onLeftTextViewClicked(TextView textView) {
		activity.finish();
	}
}

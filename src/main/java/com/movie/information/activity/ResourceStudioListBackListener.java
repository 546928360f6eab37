package com.movie.information.activity;

import android.widget.Button;

import com.movie.information.view.HeadBar.LeftButtonClickListener;

/**
 * Closes the studio list when the header's left button is pressed.
 */
class ResourceStudioListBackListener implements LeftButtonClickListener
{

	final ResourceStudioListActivity activity;

	ResourceStudioListBackListener(ResourceStudioListActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onLeftButtonClicked(Button button)
    {
        activity.finish();
    }
}

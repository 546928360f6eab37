/*
 * Closes the media list screen by finishing the activity when the head bar's left button is
 * tapped.
 */
package com.movie.information.activity;

import android.widget.Button;

import com.movie.information.view.HeadBar;

class ResourceMediaListBackClickListener implements HeadBar.LeftButtonClickListener
{

    final ResourceMediaListActivity activity;

    ResourceMediaListBackClickListener(ResourceMediaListActivity resourcemedialistactivity)
    {
        activity = resourcemedialistactivity;
    }

    @Override
    public void onLeftButtonClicked(Button button) {
        activity.finish();
    }
}

/*
 * Closes the media list screen by finishing the activity when the head bar's left text view is
 * tapped.
 */
package com.movie.information.activity;

import android.widget.TextView;

import com.movie.information.view.HeadBar;

class ResourceMediaListBackTextListener implements HeadBar.LeftTextViewClickListener
{

    final ResourceMediaListActivity activity;

    ResourceMediaListBackTextListener(ResourceMediaListActivity resourcemedialistactivity)
    {
        activity = resourcemedialistactivity;
    }

    @Override
    public void onLeftTextViewClicked(TextView textView) {
        activity.finish();
    }
}

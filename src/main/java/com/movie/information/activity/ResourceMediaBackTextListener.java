/*
 * Handles the head bar's left text view on the media detail screen. It finishes the activity, then
 * calls Utils.hideInput with the activity's context.
 */
package com.movie.information.activity;

import android.widget.TextView;

import com.movie.information.common.Utils;
import com.movie.information.view.HeadBar;

class ResourceMediaBackTextListener implements HeadBar.LeftTextViewClickListener
{
    final ResourceMediaDetailActivity activity;

    ResourceMediaBackTextListener(ResourceMediaDetailActivity resourcemediadetailactivity)
    {
        activity = resourcemediadetailactivity;
    }

    public void onLeftTextViewClicked(TextView textview)
    {
        activity.finish();
        Utils.hideInput(activity.context);
    }
}

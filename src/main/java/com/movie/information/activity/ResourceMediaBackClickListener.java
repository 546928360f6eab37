/*
 * Handles the head bar's left button on the media detail screen. It finishes the activity, then
 * calls Utils.hideInput with the activity's context.
 */
package com.movie.information.activity;

import android.widget.Button;

import com.movie.information.common.Utils;
import com.movie.information.view.HeadBar;

class ResourceMediaBackClickListener implements HeadBar.LeftButtonClickListener
{
    final ResourceMediaDetailActivity activity;

    ResourceMediaBackClickListener(ResourceMediaDetailActivity resourcemediadetailactivity)
    {
        activity = resourcemediadetailactivity;
    }

    public void onLeftButtonClicked(Button button)
    {
        activity.finish();
        Utils.hideInput(activity.context);
    }
}

/*
 * Opens sharing from the media detail head bar's right button. It copies shareUrl into shareLink,
 * then calls showShareDialog with false, null and false.
 */
package com.movie.information.activity;

import android.widget.Button;

import com.movie.information.view.HeadBar;

class ResourceMediaRefreshClickListener implements HeadBar.RightButtonClickListener
{
    final ResourceMediaDetailActivity activity;

    ResourceMediaRefreshClickListener(ResourceMediaDetailActivity resourcemediadetailactivity)
    {
        activity = resourcemediadetailactivity;
    }

    @Override
    public void onRightButtonClicked(Button button)
    {
        activity.shareLink = activity.shareUrl;
        activity.showShareDialog(false, null, false);
    }
}

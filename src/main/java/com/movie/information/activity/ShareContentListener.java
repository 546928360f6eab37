/*
 * Share customization hook for the media detail screen. Its onShare leaves each platform's share
 * parameters exactly as they were built.
 */
package com.movie.information.activity;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.onekeyshare.ShareContentCustomizeCallback;

class ShareContentListener implements ShareContentCustomizeCallback
{
    final ResourceMediaDetailActivity activity;

    ShareContentListener(ResourceMediaDetailActivity resourcemediadetailactivity)
    {
        activity = resourcemediadetailactivity;
    }

    public void onShare(Platform platform, Platform.ShareParams shareparams)
    {
    }
}

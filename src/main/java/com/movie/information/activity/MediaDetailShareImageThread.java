/*
 * On its own thread, copies Utils.shareImageUrl into the static imageUrl. It then asks ShareSDK's
 * UIHandler to deliver message 1 to the activity after 100 ms.
 */
package com.movie.information.activity;

import cn.sharesdk.framework.utils.UIHandler;

import com.movie.information.common.Utils;

class MediaDetailShareImageThread extends Thread
{
    final ResourceMediaDetailActivity activity;

    MediaDetailShareImageThread(ResourceMediaDetailActivity resourcemediadetailactivity)
    {
        activity = resourcemediadetailactivity;
    }

    public void run()
    {
        ResourceMediaDetailActivity.imageUrl = Utils.shareImageUrl;
        UIHandler.sendEmptyMessageDelayed(1, 100L, activity);
    }
}

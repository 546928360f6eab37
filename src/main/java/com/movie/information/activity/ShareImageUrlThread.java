/*
 * Background thread that copies Utils.shareImageUrl into the detail activity's static imageUrl,
 * then posts message 1 through UIHandler after 100 ms with the activity as callback.
 */
package com.movie.information.activity;

import cn.sharesdk.framework.utils.UIHandler;

import com.movie.information.common.Utils;

class ShareImageUrlThread extends Thread {
    final ResourcePostProductionDetailActivity activity;

    ShareImageUrlThread(ResourcePostProductionDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // Static field, so the value is shared by every detail activity instance.
        ResourcePostProductionDetailActivity.imageUrl = Utils.shareImageUrl;
        // 延时通知界面分享图片地址已设置
        UIHandler.sendEmptyMessageDelayed(1, 100, activity);
    }
}

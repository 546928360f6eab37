/*
 * Runs off the UI thread to copy the shared image URL from Utils into the activity's static
 * firstImageUrl field, then hands message 1 back to the activity after a 100 ms delay.
 */
package com.movie.information.activity;

import cn.sharesdk.framework.utils.UIHandler;

import com.movie.information.common.Utils;

class ClothingDetailShareThread extends Thread {
    
    ResourceClothingDetailActivity activity;

    ClothingDetailShareThread(ResourceClothingDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        ResourceClothingDetailActivity.firstImageUrl = Utils.shareImageUrl;
        UIHandler.sendEmptyMessageDelayed(1, 100L,
                activity);
    }

}

/*
 * Takes a photo through the scene screen's photo method, then dismisses the image popup and clears
 * its layout animation.
 */
package com.movie.information.activity;

import android.view.View;

class PublishScenePhotoListener implements View.OnClickListener {

    final PublishNRSceneActivity activity;

    PublishScenePhotoListener(PublishNRSceneActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // 拍照
        activity.photo();
        activity.pop.dismiss();
        activity.ll_popup.clearAnimation();
    }
}

/*
 * When the detail head bar's right button is tapped, copies the activity's shareUrl into
 * shareLink, then opens its share dialog with false, null and false.
 */
package com.movie.information.activity;

import android.widget.Button;

import com.movie.information.view.HeadBar;

class ShopDetailRightButtonListener implements HeadBar.RightButtonClickListener {

    final ResourceVedioShopDetailActivity activity;

    ShopDetailRightButtonListener(ResourceVedioShopDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRightButtonClicked(Button rightButton) {
		activity.shareLink=activity.shareUrl;
		activity.showShareDialog(false,null,false);
	}
}

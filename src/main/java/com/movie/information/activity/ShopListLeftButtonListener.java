/*
 * Closes the shop list screen when the head bar's left button is tapped. Unlike the detail
 * screen's listeners, it leaves the keyboard alone.
 */
package com.movie.information.activity;

import android.widget.Button;

import com.movie.information.view.HeadBar;

class ShopListLeftButtonListener implements HeadBar.LeftButtonClickListener {

    final ResourceVedioShopListActivity activity;

    ShopListLeftButtonListener(ResourceVedioShopListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLeftButtonClicked(Button leftButton) {
        activity.finish();
    }
}

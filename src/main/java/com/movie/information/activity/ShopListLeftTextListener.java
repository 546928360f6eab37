/*
 * Closes the shop list screen when the head bar's left text view is tapped, without the keyboard
 * hiding done on the detail screen.
 */
package com.movie.information.activity;

import android.widget.TextView;

import com.movie.information.view.HeadBar;

class ShopListLeftTextListener implements HeadBar.LeftTextViewClickListener {

    final ResourceVedioShopListActivity activity;

    ShopListLeftTextListener(ResourceVedioShopListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLeftTextViewClicked(TextView leftTextView) {
        activity.finish();
    }
}

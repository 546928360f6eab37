/*
 * Closes the video shop detail screen when the head bar's left text view is tapped, then asks
 * Utils to hide the soft keyboard for the activity's context.
 */
package com.movie.information.activity;

import android.widget.TextView;

import com.movie.information.common.Utils;
import com.movie.information.view.HeadBar;

class ShopDetailLeftTextListener implements HeadBar.LeftTextViewClickListener {

    final ResourceVedioShopDetailActivity activity;

    ShopDetailLeftTextListener(ResourceVedioShopDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLeftTextViewClicked(TextView leftTextView) {
        activity.finish();
        Utils.hideInput(activity.context);
    }
}

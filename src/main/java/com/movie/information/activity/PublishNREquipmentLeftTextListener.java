/*
 * Header bar left text handler that passes the click to the activity's backDialog, so the text and
 * the button behave alike.
 */
package com.movie.information.activity;

import android.widget.TextView;

import com.movie.information.view.HeadBar;

class PublishNREquipmentLeftTextListener implements HeadBar.LeftTextViewClickListener {

    final PublishNREquipmentActivity activity;

    PublishNREquipmentLeftTextListener(final PublishNREquipmentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLeftTextViewClicked(TextView leftTextView) {
        activity.backDialog();
    }
}

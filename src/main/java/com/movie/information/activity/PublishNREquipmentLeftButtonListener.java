/*
 * Header bar left button handler that passes the click to the activity's backDialog, the same step
 * the left text listener takes.
 */
package com.movie.information.activity;

import android.widget.Button;

import com.movie.information.view.HeadBar;

class PublishNREquipmentLeftButtonListener implements HeadBar.LeftButtonClickListener {

    final PublishNREquipmentActivity activity;

    PublishNREquipmentLeftButtonListener(final PublishNREquipmentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLeftButtonClicked(Button leftButton) {
        activity.backDialog();
    }
}

/*
 * Forwards a press of the head bar's right button on the add-phone screen to the activity's
 * submitPhone method and keeps no state of its own.
 */
package com.movie.information.activity;

import android.widget.Button;

import com.movie.information.view.HeadBar.RightButtonClickListener;

class BasicInfoAddPhoneRightButtonListener implements RightButtonClickListener {

    final BasicInformationAddPhoneActivity activity;

    BasicInfoAddPhoneRightButtonListener(BasicInformationAddPhoneActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRightButtonClicked(Button rightBtn) {
        activity.submitPhone();
    }

}

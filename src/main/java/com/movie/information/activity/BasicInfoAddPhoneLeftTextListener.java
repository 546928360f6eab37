/*
 * Closes the add-phone screen when the head bar's left text view is tapped. It then calls
 * Utils.hideInput with the activity's context, in the same order as the button listener.
 */
package com.movie.information.activity;

import android.widget.TextView;

import com.movie.information.common.Utils;
import com.movie.information.view.HeadBar.LeftTextViewClickListener;

class BasicInfoAddPhoneLeftTextListener implements LeftTextViewClickListener {

    final BasicInformationAddPhoneActivity activity;

    BasicInfoAddPhoneLeftTextListener(BasicInformationAddPhoneActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLeftTextViewClicked(TextView leftTextView) {
        activity.finish();
        Utils.hideInput(activity.context);
    }

}

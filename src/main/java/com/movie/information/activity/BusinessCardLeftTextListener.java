/*
 * Closes the business card screen when the head bar's left text view is tapped. It then calls
 * Utils.hideInput with the activity's context.
 */
package com.movie.information.activity;

import android.widget.TextView;

import com.movie.information.common.Utils;
import com.movie.information.view.HeadBar.LeftTextViewClickListener;

class BusinessCardLeftTextListener implements LeftTextViewClickListener {

    final BusinessCardActivity activity;

    BusinessCardLeftTextListener(BusinessCardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLeftTextViewClicked(TextView leftTextView) {
        activity.finish();
        Utils.hideInput(activity.context);
    }

}

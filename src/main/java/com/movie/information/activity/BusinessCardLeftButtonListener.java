/*
 * Closes the business card screen when the head bar's left button is pressed. It then calls
 * Utils.hideInput with the activity's context.
 */
package com.movie.information.activity;

import android.widget.Button;

import com.movie.information.common.Utils;
import com.movie.information.view.HeadBar.LeftButtonClickListener;

class BusinessCardLeftButtonListener implements LeftButtonClickListener {

    final BusinessCardActivity activity;

    BusinessCardLeftButtonListener(BusinessCardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLeftButtonClicked(Button leftBtn) {
        activity.finish();
        Utils.hideInput(activity.context);
    }

}

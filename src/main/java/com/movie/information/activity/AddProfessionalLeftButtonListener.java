/*
 * Handles the left head bar button on AddProfessionalActivity by closing the activity and then
 * calling Utils.hideInput with the activity's context.
 */
package com.movie.information.activity;

import android.widget.Button;

import com.movie.information.common.Utils;
import com.movie.information.view.HeadBar;

class AddProfessionalLeftButtonListener implements HeadBar.LeftButtonClickListener {
    final AddProfessionalActivity activity;

    AddProfessionalLeftButtonListener(AddProfessionalActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLeftButtonClicked(Button btn) {
        activity.finish();
        // finish() only schedules the close, so activity.context is still usable for this call.
        Utils.hideInput(activity.context);
    }
}

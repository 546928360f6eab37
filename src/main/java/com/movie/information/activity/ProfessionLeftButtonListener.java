/*
 * Header left button handler for the profession list: finishes the activity and then calls
 * Utils.hideInput with its context.
 */
package com.movie.information.activity;

import android.widget.Button;

import com.movie.information.common.Utils;
import com.movie.information.view.HeadBar;

class ProfessionLeftButtonListener implements HeadBar.LeftButtonClickListener {

    final MyProfessionalListActivity activity;

    ProfessionLeftButtonListener(MyProfessionalListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLeftButtonClicked(Button leftButton) {
        activity.finish();
        // finish only schedules the close, so this call still runs with a live context.
        Utils.hideInput(activity.context);
    }
}

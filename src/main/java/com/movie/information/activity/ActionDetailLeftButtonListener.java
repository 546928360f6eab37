/*
 * Closes the action detail screen when the head bar's left button is tapped, then asks Utils to
 * hide the soft keyboard for the activity's context.
 */
package com.movie.information.activity;

import android.widget.Button;

import com.movie.information.common.Utils;
import com.movie.information.view.HeadBar;

class ActionDetailLeftButtonListener implements HeadBar.LeftButtonClickListener {

    final ActionDetailActivity activity;

    ActionDetailLeftButtonListener(ActionDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLeftButtonClicked(Button leftButton) {
        activity.finish();
        Utils.hideInput(activity.context);
    }
}

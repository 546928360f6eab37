/*
 * Back-button handler on the remark screen that closes the screen and then hides the soft
 * keyboard.
 */
package com.movie.information.activity;

import android.widget.Button;

import com.movie.information.common.Utils;
import com.movie.information.view.HeadBar.LeftButtonClickListener;

class RemarkLeftButtonListener implements LeftButtonClickListener {

    RemarkActivity activity;

    RemarkLeftButtonListener(RemarkActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLeftButtonClicked(Button button) {
        // finish only schedules the close, so the context is still usable for hideInput.
        activity.finish();
        Utils.hideInput(activity.context);
    }

}

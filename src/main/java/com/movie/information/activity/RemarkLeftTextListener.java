/*
 * Header back-text handler on the remark screen that closes the screen and then hides the soft
 * keyboard.
 */
package com.movie.information.activity;

import android.widget.TextView;

import com.movie.information.common.Utils;
import com.movie.information.view.HeadBar.LeftTextViewClickListener;

class RemarkLeftTextListener implements LeftTextViewClickListener {

    RemarkActivity activity;

    RemarkLeftTextListener(RemarkActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLeftTextViewClicked(TextView textView) {
        // finish only schedules the close, so the context is still usable for hideInput.
        activity.finish();
        Utils.hideInput(activity.context);
    }

}

/*
 * Left-text-view handler for the email screen that does the same as the back button: it finishes
 * the activity, then calls Utils.hideInput.
 */
package com.movie.information.activity;

import android.widget.TextView;

import com.movie.information.common.Utils;
import com.movie.information.view.HeadBar;

class EmailBackTextListener implements
        HeadBar.LeftTextViewClickListener {

    final EmailActivity activity;

    EmailBackTextListener(EmailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLeftTextViewClicked(TextView textView) {
        activity.finish();
        Utils.hideInput(activity.context);
    }
}

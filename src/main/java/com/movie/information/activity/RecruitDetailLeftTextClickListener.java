/*
 * Closes the recruit detail screen when the header's left text is tapped, then hides the soft
 * keyboard, doing the same as the left button's handler.
 */
package com.movie.information.activity;

import android.widget.TextView;

import com.movie.information.common.Utils;
import com.movie.information.view.HeadBar.LeftTextViewClickListener;

class RecruitDetailLeftTextClickListener implements LeftTextViewClickListener {
    final ResourceRecruitDetailActivity activity;

    RecruitDetailLeftTextClickListener(ResourceRecruitDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLeftTextViewClicked(TextView buttonView) {
        activity.finish();
        // finish() only schedules the close, so the context still works for this call.
        Utils.hideInput(activity.context);
    }
}

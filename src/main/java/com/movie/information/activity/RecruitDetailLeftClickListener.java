/*
 * Closes the recruit detail screen when the header's left button is tapped, then hides the soft
 * keyboard through Utils.
 */
package com.movie.information.activity;

import android.widget.Button;

import com.movie.information.common.Utils;
import com.movie.information.view.HeadBar.LeftButtonClickListener;

class RecruitDetailLeftClickListener implements LeftButtonClickListener {
    final ResourceRecruitDetailActivity activity;

    RecruitDetailLeftClickListener(ResourceRecruitDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLeftButtonClicked(Button buttonView) {
        activity.finish();
        // finish() only schedules the close, so the activity's context is still usable here.
        Utils.hideInput(activity.context);
    }
}

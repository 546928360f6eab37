/*
 * Closes the post-production detail screen when the head bar's left button is tapped, then calls
 * Utils.hideInput with the activity's context.
 */
package com.movie.information.activity;

import android.widget.Button;

import com.movie.information.common.Utils;
import com.movie.information.view.HeadBar;

class PostProductionDetailLeftButtonListener implements HeadBar.LeftButtonClickListener {
    final ResourcePostProductionDetailActivity activity;

    PostProductionDetailLeftButtonListener(ResourcePostProductionDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLeftButtonClicked(Button btn) {
        activity.finish();
        // finish() only schedules the close, so the context is still valid here.
        Utils.hideInput(activity.context);
    }
}

/*
 * Gives the detail screen's left head bar text view the same action as its left button: the
 * activity finishes, then Utils.hideInput is called with its context.
 */
package com.movie.information.activity;

import android.widget.TextView;

import com.movie.information.common.Utils;
import com.movie.information.view.HeadBar;

class PostProductionDetailLeftTextViewListener implements HeadBar.LeftTextViewClickListener {
    final ResourcePostProductionDetailActivity activity;

    PostProductionDetailLeftTextViewListener(ResourcePostProductionDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLeftTextViewClicked(TextView btn) {
        activity.finish();
        Utils.hideInput(activity.context);
    }
}

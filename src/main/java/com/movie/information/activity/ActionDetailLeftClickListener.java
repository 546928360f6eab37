/*
 * Handles the head bar's left button on the action detail screen: it finishes the activity, then
 * hides the soft keyboard through the activity's context.
 */
package com.movie.information.activity;

import android.widget.TextView;

import com.movie.information.common.Utils;
import com.movie.information.view.HeadBar;

class ActionDetailLeftClickListener implements HeadBar.LeftTextViewClickListener {
    final ActionDetailActivity2 activity;
    ActionDetailLeftClickListener(final ActionDetailActivity2 activity) {
        this.activity = activity;
    }
    @Override
    public void onLeftTextViewClicked(TextView leftBtn) {
        activity.finish();
        //关闭软键盘
        Utils.hideInput(activity.context);
    }
}

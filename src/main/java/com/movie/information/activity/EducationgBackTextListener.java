/*
 * Left-text-view handler for the education list that does the same as the back button: it finishes
 * the activity, then calls Utils.hideInput with its context.
 */
package com.movie.information.activity;

import android.widget.TextView;

import com.movie.information.common.Utils;
import com.movie.information.view.HeadBar;

/**
 * 教育经历 返回监听器
 */
class EducationgBackTextListener implements
        HeadBar.LeftTextViewClickListener {

    final EducationgActivity activity;

    EducationgBackTextListener(EducationgActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLeftTextViewClicked(TextView textView) {
        activity.finish();
        Utils.hideInput(activity.context);
    }
}

/*
 * Back-button handler for the education list. It finishes EducationgActivity and then calls
 * Utils.hideInput with the activity's context.
 */
package com.movie.information.activity;

import android.widget.Button;

import com.movie.information.common.Utils;
import com.movie.information.view.HeadBar;

/**
 * 教育经历 返回监听器
 */
class EducationgBackListener implements HeadBar.LeftButtonClickListener {

    final EducationgActivity activity;

    EducationgBackListener(EducationgActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLeftButtonClicked(Button leftButton) {
        activity.finish();
        Utils.hideInput(activity.context);
    }
}

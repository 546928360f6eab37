/*
 * Back-button handler for the cooperation screen. It finishes CooperationActivity and then calls
 * Utils.hideInput with the activity's context.
 */
package com.movie.information.activity;

import android.widget.Button;

import com.movie.information.common.Utils;
import com.movie.information.view.HeadBar;

/**
 * 合作单位 返回监听器
 */
class CooperationBackListener implements HeadBar.LeftButtonClickListener {

    final CooperationActivity activity;

    CooperationBackListener(CooperationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLeftButtonClicked(Button leftButton) {
        activity.finish();
        Utils.hideInput(activity.context);
    }
}

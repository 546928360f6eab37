/*
 * Back action for the title bar's left text view: finishes the owning activity, then calls
 * Utils.hideInput with its context, which still works because finish only schedules the teardown.
 */
package com.movie.information.activity;

import android.widget.TextView;

import com.movie.information.common.Utils;
import com.movie.information.view.HeadBar;

/**
 * 标题栏返回的点击监听器
 */
class CollectionFinishOnLeftClickListener implements HeadBar.LeftTextViewClickListener {
    final MyCollectionActivity activity;

    CollectionFinishOnLeftClickListener(MyCollectionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLeftTextViewClicked(TextView leftTextView) {
        activity.finish();
        Utils.hideInput(activity.mContext);
    }
}

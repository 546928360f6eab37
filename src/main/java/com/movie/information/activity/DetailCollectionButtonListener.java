/*
 * Routes taps on the detail head bar's second right button. A logged-in user triggers one of two
 * activity requests, chosen by the bean's collection flag; a user who is not logged in is sent to
 * LoginActivity instead.
 */
package com.movie.information.activity;

import android.content.Intent;
import android.widget.Button;

import com.movie.information.common.DataBaseUtils;
import com.movie.information.view.HeadBar.RightLefButtonClickListener;

class DetailCollectionButtonListener implements RightLefButtonClickListener {
    final ResourcePostProductionDetailActivity activity;

    DetailCollectionButtonListener(ResourcePostProductionDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRightLefButtonClicked(Button btn) {
        if (DataBaseUtils.getLoginState(activity.context)) {
            // Any value other than "0" or "1", null included, matches neither branch, and the tap
            // does nothing.
            if ("0".equals(activity.bean.getCollection())) {// 未收藏
                activity.requestFollow();
            } else if ("1".equals(activity.bean.getCollection())) {// 已收藏
                activity.requestCollect();
            }
        } else {
            Intent intent = new Intent();
            intent.setClass(activity.context, LoginActivity.class);
            activity.startActivity(intent);
        }
    }
}

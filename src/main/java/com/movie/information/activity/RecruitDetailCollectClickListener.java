/*
 * Routes a tap on the header's collect button. For a logged-in user, a collection flag of "0"
 * calls collect() and "1" calls loadDetail(); a logged-out user is sent to the login screen.
 */
package com.movie.information.activity;

import android.content.Intent;
import android.widget.Button;

import com.movie.information.common.DataBaseUtils;
import com.movie.information.view.HeadBar.RightLefButtonClickListener;

class RecruitDetailCollectClickListener implements RightLefButtonClickListener {
    final ResourceRecruitDetailActivity activity;

    RecruitDetailCollectClickListener(ResourceRecruitDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRightLefButtonClicked(Button button) {
        if (DataBaseUtils.getLoginState(activity.context)) {
            if ("0".equals(activity.bean.getCollection())) {// 没有被收藏
                activity.collect();
            } else if ("1".equals(activity.bean.getCollection())) {// 已经收藏
                // Any other flag value, including null, falls through both checks and the tap does
                // nothing.
                activity.loadDetail();
            }
        } else {
            Intent intent = new Intent();
            intent.setClass(activity.context, LoginActivity.class);
            activity.startActivity(intent);
        }

    }
}

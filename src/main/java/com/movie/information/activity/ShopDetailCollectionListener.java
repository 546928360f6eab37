/*
 * Handles the detail screen's collection button. A logged-in user triggers one of two activity
 * reloads, chosen by the shop's collection flag. Anyone else is sent to LoginActivity.
 */
package com.movie.information.activity;

import android.content.Intent;
import android.widget.Button;

import com.movie.information.common.DataBaseUtils;
import com.movie.information.view.HeadBar;

class ShopDetailCollectionListener implements HeadBar.RightLefButtonClickListener {

    final ResourceVedioShopDetailActivity activity;

    ShopDetailCollectionListener(ResourceVedioShopDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRightLefButtonClicked(Button rightLeftButton) {
        if(DataBaseUtils.getLoginState(activity.context))
        {
            // Putting the constant first avoids a NullPointerException when the flag is null.
            // Values other than "0" and "1" make the tap do nothing.
            if("0".equals(activity.shopDetail.getCollection()))
            {
                activity.loadCommentList();
            }else if("1".equals(activity.shopDetail.getCollection()))
            {
                activity.loadShopDetail();
            }
        }else
        {
            Intent intent=new Intent();
            intent.setClass(activity.context, LoginActivity.class);
            activity.startActivity(intent);
        }
    }
}

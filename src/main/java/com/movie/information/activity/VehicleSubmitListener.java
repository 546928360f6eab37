/*
 * Validates the vehicle form's fields when the head bar's right button is tapped, then calls
 * either Edit or publish on the activity.
 */
package com.movie.information.activity;

import android.widget.Button;

import com.movie.information.common.Utils;
import com.movie.information.view.HeadBar;

class VehicleSubmitListener implements HeadBar.RightButtonClickListener {
    final PublishNRVelhicleActivity activity;

    VehicleSubmitListener(PublishNRVelhicleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRightButtonClicked(Button button) {
        // The keyboard is hidden first, so it goes away whether or not validation passes.
        Utils.hideInput(activity.mContext);
        // 检查还有什么没有填写完全的
        if (Utils.isEmpty(activity.category_id)) {
            Utils.showToast(activity.mContext, "请选择子分类");
        } else if (Utils.isEmpty(activity.name)) {
            Utils.showToast(activity.mContext, "名称不可以为空或者无效字符");
        } else if (Utils.isEmpty(activity.brief)) {
            Utils.showToast(activity.mContext, "详情不可以为空或者无效字符");
        } else if (Utils.isEmpty(activity.contact_name)) {
            Utils.showToast(activity.mContext, "联系人不可以为空或者无效字符");
        } else if (Utils.isEmpty(activity.contact_phone)) {
            Utils.showToast(activity.mContext, "联系人电话不可以为空或者无效字符");
        } else if (!Utils.isPhoneNum(activity.contact_phone)) {
            Utils.showToast(activity.mContext, "请填写正确的手机号格式");
        } else if (Utils.isEmpty(activity.address)) {
            Utils.showToast(activity.mContext, "地址不可以为空或者无效字符");
        } else {
            // A tag equal to "published" routes to Edit; any other tag publishes a new entry.
            if (activity.tag.equals("published"))
                activity.Edit();
            else
                activity.publish();
        }
    }
}

/*
 * Validates the form when the header's right button is pressed. If every check passes, it sends
 * either an edit or a new publish through the activity.
 */
package com.movie.information.activity;

import android.widget.Button;

import com.movie.information.common.Utils;
import com.movie.information.view.HeadBar;

class PublishNREquipmentRightButtonListener implements HeadBar.RightButtonClickListener {

    final PublishNREquipmentActivity activity;

    PublishNREquipmentRightButtonListener(final PublishNREquipmentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRightButtonClicked(Button rightButton) {
        // The keyboard is hidden first, so it closes even when a check fails.
        Utils.hideInput(activity.mContext);
        // Checks run in a fixed order and each failure stops with a toast, so the user sees one
        // problem at a time: category, name, details, contact name, phone presence and format,
        // then address.
        if (Utils.isEmpty(activity.category_id)) {
            Utils.showToast(activity.mContext, "请选择子分类");
            return;
        }
        if (Utils.isEmpty(activity.name)) {
            Utils.showToast(activity.mContext, "名称不可以为空或者无效字符");
            return;
        }
        if (Utils.isEmpty(activity.brief)) {
            Utils.showToast(activity.mContext, "详情不可以为空或者无效字符");
            return;
        }
        if (Utils.isEmpty(activity.contact_name)) {
            Utils.showToast(activity.mContext, "联系人不可以为空或者无效字符");
            return;
        }
        if (Utils.isEmpty(activity.contact_phone)) {
            Utils.showToast(activity.mContext, "联系人电话不可以为空或者无效字符");
            return;
        }
        if (!Utils.isPhoneNum(activity.contact_phone)) {
            Utils.showToast(activity.mContext, "请填写正确的手机号格式");
            return;
        }
        if (Utils.isEmpty(activity.address)) {
            Utils.showToast(activity.mContext, "地址不可以为空或者无效字符");
            return;
        }
        // A tag of "published" selects editing an existing entry; tag must be non-null here,
        // because equals is called on it.
        if (activity.tag.equals("published")) {
            activity.Edit();
        } else {
            activity.publish();
        }
    }
}

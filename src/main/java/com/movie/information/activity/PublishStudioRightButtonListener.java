/*
 * Validates the recording studio form when the head bar's right button is tapped, then edits the
 * existing entry or publishes a new one.
 */
package com.movie.information.activity;

import android.widget.Button;

import com.movie.information.common.Utils;
import com.movie.information.view.HeadBar.RightButtonClickListener;

/**
 * 顶部右边按钮点击监听
 */
class PublishStudioRightButtonListener implements RightButtonClickListener {

    final PublishNRRecordingStudioActivity activity;

    PublishStudioRightButtonListener(PublishNRRecordingStudioActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRightButtonClicked(Button rightBtn) {
        // 隐藏键盘
        Utils.hideInput(activity.mContext);

        // Checks run in order, district first and address last, and only the first failing field
        // gets a toast; the phone must be present before its format is checked.
        if (Utils.isEmpty(activity.category_id)) {
            Utils.showToast(activity.mContext, "请选择区县");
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
            // A tag of "published" means an existing entry is being changed, so Edit is called;
            // any other tag publishes.
            if (activity.tag.equals("published")) {
                activity.Edit();
            } else {
                activity.publish();
            }
        }
    }

}

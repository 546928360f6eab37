/*
 * Checks the recruit form on click and, once every field passes, either updates an existing entry
 * or publishes a new one.
 */
package com.movie.information.activity;

import android.view.View;

import com.movie.information.common.Utils;

class PublishRecruitValidateListener implements View.OnClickListener {

    final PublishNRRecruitActivity activity;

    PublishRecruitValidateListener(PublishNRRecruitActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Fields are checked in order and only the first failure gets a toast, so one problem is
        // reported at a time; the phone must be present before its format is checked.
        if (Utils.isEmpty(activity.name)) {
            Utils.showToast(activity.context, "名称不可以为空或者无效字符");
        } else if (Utils.isEmpty(activity.brief)) {
            Utils.showToast(activity.context, "详情不可以为空或者无效字符");
        } else if (Utils.isEmpty(activity.contactName)) {
            Utils.showToast(activity.context, "联系人不可以为空或者无效字符");
        } else if (Utils.isEmpty(activity.contactPhone)) {
            Utils.showToast(activity.context, "联系人电话不可以为空或者无效字符");
        } else if (!Utils.isPhoneNum(activity.contactPhone)) {
            Utils.showToast(activity.context, "请填写正确的手机号格式");
        } else {
            // A tag of "published" marks an entry being edited; any other tag publishes anew.
            if (activity.tag.equals("published")) {
                activity.update();
            } else {
                activity.publish();
            }
        }
    }

}

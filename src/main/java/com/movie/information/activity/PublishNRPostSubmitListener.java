/*
 * When the header's right button is pressed, validates PublishNRPostProductActivity's fields in
 * the same order and with the same messages as PublishNRMediaSubmitListener, using this activity's
 * field names.
 */
package com.movie.information.activity;

import android.widget.Button;

import com.movie.information.common.Utils;
import com.movie.information.view.HeadBar;

class PublishNRPostSubmitListener implements HeadBar.RightButtonClickListener {

	final PublishNRPostProductActivity activity;

	PublishNRPostSubmitListener(PublishNRPostProductActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onRightButtonClicked(Button rrightButton) {
		Utils.hideInput(activity.mContext);
		// Checks stop at the first failure, so only one toast shows, and the phone format is
		// tested only once the phone is non-empty. When every field is valid, a tag of "published"
		// calls Edit and any other tag calls publish, so tag must be non-null.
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
			if (activity.tag.equals("published")) {
                activity.Edit();
            } else {
				activity.publish();
			}
		}
	}
}

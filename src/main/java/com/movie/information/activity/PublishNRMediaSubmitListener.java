/*
 * When the header's right button is pressed, validates PublishNRMediaActivity's form and starts a
 * request only if every check passes.
 */
package com.movie.information.activity;

import android.widget.Button;

import com.movie.information.common.Utils;
import com.movie.information.view.HeadBar;

class PublishNRMediaSubmitListener implements HeadBar.RightButtonClickListener {

	final PublishNRMediaActivity activity;

	PublishNRMediaSubmitListener(PublishNRMediaActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onRightButtonClicked(Button rrightButton) {
		Utils.hideInput(activity.context);
		// Checks run in a fixed order and stop at the first failure, so only one toast shows. The
		// phone format is tested only after the phone is known to be non-empty. A tag of
		// "published" calls editInvestment and any other tag calls publishInvestment, so tag must
		// be non-null here.
		if (Utils.isEmpty(activity.categoryId)) {
			Utils.showToast(activity.context, "请选择子分类");
		} else if (Utils.isEmpty(activity.name)) {
			Utils.showToast(activity.context, "名称不可以为空或者无效字符");
		} else if (Utils.isEmpty(activity.brief)) {
			Utils.showToast(activity.context, "详情不可以为空或者无效字符");
		} else if (Utils.isEmpty(activity.contactName)) {
			Utils.showToast(activity.context, "联系人不可以为空或者无效字符");
		} else if (Utils.isEmpty(activity.contactPhone)) {
			Utils.showToast(activity.context, "联系人电话不可以为空或者无效字符");
		} else if (!Utils.isPhoneNum(activity.contactPhone)) {
			Utils.showToast(activity.context, "请填写正确的手机号格式");
		} else if (Utils.isEmpty(activity.address)) {
			Utils.showToast(activity.context, "地址不可以为空或者无效字符");
		} else if (activity.tag.equals("published")) {
            activity.editInvestment();
        } else {
            activity.publishInvestment();
		}
	}
}

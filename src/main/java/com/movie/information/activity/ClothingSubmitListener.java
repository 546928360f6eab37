/*
 * Validates the clothing form when the head bar's right button is pressed, then either saves an
 * edit or publishes a new entry.
 */
package com.movie.information.activity;

import android.widget.Button;

import com.movie.information.common.Utils;
import com.movie.information.view.HeadBar.RightButtonClickListener;

class ClothingSubmitListener implements RightButtonClickListener {

	final PublishNRClothingActivity activity;

	ClothingSubmitListener(final PublishNRClothingActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onRightButtonClicked(Button button) {

		Utils.hideInput(activity.mContext);

		// The checks run in a fixed order and stop at the first failure with a toast: category,
		// name, brief, contact name, contact phone (first non-empty, then phone format), address.
		// Fields are read from the activity as they stand at the click.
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
			// A tag equal to "published" marks an existing entry, which goes to Edit; any other
			// value publishes. tag must be non-null here.
			if (activity.tag.equals("published")) {
				activity.Edit();
			} else {
				activity.publish();
			}
		}
	}

}

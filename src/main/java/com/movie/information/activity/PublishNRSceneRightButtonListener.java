/*
 * Header-bar right-button handler that hides the keyboard and then validates
 * PublishNRSceneActivity's form in order: category, name, brief, contact name, phone, address. It
 * stops with a toast at the first failure, so only a fully valid form reaches Edit or publish.
 */
package com.movie.information.activity;

import android.widget.Button;

import com.movie.information.common.Utils;
import com.movie.information.view.HeadBar;

class PublishNRSceneRightButtonListener implements
 HeadBar.RightButtonClickListener {

	final PublishNRSceneActivity activity;

	PublishNRSceneRightButtonListener(PublishNRSceneActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onRightButtonClicked(Button rightButton) {
		Utils.hideInput(activity.mContext);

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
		// This runs only after the emptiness check, so a blank phone gets the empty-field message
		// rather than the format one.
		if (!Utils.isPhoneNum(activity.contact_phone)) {
			Utils.showToast(activity.mContext, "请填写正确的手机号格式");
			return;
		}

		if (Utils.isEmpty(activity.address)) {
			Utils.showToast(activity.mContext, "地址不可以为空或者无效字符");
			return;
		}

		// A tag of "published" means an existing entry is being edited; any other tag publishes a
		// new one.
		if (activity.tag.equals("published")) {
			activity.Edit();
		} else {
			activity.publish();
		}
	}

}

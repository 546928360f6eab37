/*
 * Header-bar right-button handler that hides the keyboard and then validates
 * PublishNRShopActivity's shop name, brief, contact name and contact phone in order, toasting and
 * stopping at the first failure. A valid form calls update when tag is "published", otherwise
 * publish.
 */
package com.movie.information.activity;

import android.widget.Button;

import com.movie.information.common.Utils;
import com.movie.information.view.HeadBar;

class PublishNRShopRightButtonListener implements
		HeadBar.RightButtonClickListener {

	final PublishNRShopActivity activity;

	PublishNRShopRightButtonListener(PublishNRShopActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onRightButtonClicked(Button rightButton) {

		Utils.hideInput(activity.context);

		if (Utils.isEmpty(activity.shopName)) {
			Utils.showToast(activity.context, "名称不可以为空或者无效字符");
			return;
		}

		if (Utils.isEmpty(activity.brief)) {
			Utils.showToast(activity.context, "详情不可以为空或者无效字符");
			return;
		}

		if (Utils.isEmpty(activity.contactName)) {
			Utils.showToast(activity.context, "联系人不可以为空或者无效字符");
			return;
		}

		if (Utils.isEmpty(activity.contactPhone)) {
			Utils.showToast(activity.context, "联系人电话不可以为空或者无效字符");
			return;
		}
		// This is checked after the emptiness test, so a blank phone shows the empty-field
		// message, not the format one.
		if (!Utils.isPhoneNum(activity.contactPhone)) {
			Utils.showToast(activity.context, "请填写正确的手机号格式");
			return;
		}

		if (activity.tag.equals("published")) {
			activity.update();
		} else {
			activity.publish();
		}
	}

}

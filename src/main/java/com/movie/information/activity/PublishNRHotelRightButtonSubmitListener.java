/*
 * Validates the hotel form when the header's right button is pressed, hiding the keyboard first.
 * Checks stop at the first failure with a toast, in this order: category id, name, details,
 * contact name, contact phone, phone format, address. A form that passes is edited when the tag is
 * "published" and published otherwise.
 */
package com.movie.information.activity;

import android.widget.Button;

import com.movie.information.common.Utils;
import com.movie.information.view.HeadBar.RightButtonClickListener;

 class PublishNRHotelRightButtonSubmitListener implements RightButtonClickListener {
	 final PublishNRHotelActivity activity;
	 PublishNRHotelRightButtonSubmitListener(PublishNRHotelActivity activity){
		 this.activity=activity;
	 }
	 @Override
	public void onRightButtonClicked(Button rightButton) {
		Utils.hideInput(activity.mContext);
		// 校验
		if (Utils.isEmpty(activity.category_id)) {
			Utils.showToast(activity.mContext, "请选择区县");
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
		// The emptiness check runs first, so a blank phone gets the empty-field message rather
		// than the format message.
		if (!Utils.isPhoneNum(activity.contact_phone)) {
			Utils.showToast(activity.mContext, "请填写正确的手机号格式");
			return;
		}
		if (Utils.isEmpty(activity.address)) {
			Utils.showToast(activity.mContext, "地址不可以为空或者无效字符");
			return;
		}
		if (activity.tag.equals("published")) {
			activity.Edit();
		}else {
			activity.publish();
		}
	}
}

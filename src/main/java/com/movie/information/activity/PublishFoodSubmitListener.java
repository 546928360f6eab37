/*
 * Validates the fast-food form when the head bar's right button is pressed, after hiding the
 * keyboard. Fields are checked in a fixed order: sub-category, name, details, contact, phone
 * presence, phone format, address. Only the first failure is toasted. When all checks pass, tag
 * "published" sends an edit; otherwise a new publish is sent.
 */
package com.movie.information.activity;

import android.widget.Button;

import com.movie.information.common.Utils;
import com.movie.information.view.HeadBar.RightButtonClickListener;

class PublishFoodSubmitListener implements RightButtonClickListener {
	final PublishNRFastFoodActivity activity;

	PublishFoodSubmitListener(PublishNRFastFoodActivity publishNRFastFoodActivity) {
		activity = publishNRFastFoodActivity;
	}

	@Override
	public void onRightButtonClicked(Button rightBtn) {
		Utils.hideInput(activity.mContext);
		if (Utils.isEmpty(activity.category_id)) {
			Utils.showToast(activity.mContext, "请选择子分类");
		}else {
			if (Utils.isEmpty(activity.name)) {
				Utils.showToast(activity.mContext, "名称不可以为空或者无效字符");
			}else {
				if (Utils.isEmpty(activity.brief)) {
					Utils.showToast(activity.mContext, "详情不可以为空或者无效字符");
				}else {
					if (Utils.isEmpty(activity.contact_name)) {
						Utils.showToast(activity.mContext, "联系人不可以为空或者无效字符");
					}else {
						if (Utils.isEmpty(activity.contact_phone)) {
							Utils.showToast(activity.mContext, "联系人电话不可以为空或者无效字符");
						}else {
							// Runs only after the phone is known to be non-empty, so an empty
							// phone gets the empty-field message, not the format one.
							if (!Utils.isPhoneNum(activity.contact_phone)){
								Utils.showToast(activity.mContext, "请填写正确的手机号格式");
							}else {
								if (Utils.isEmpty(activity.address)) {
									Utils.showToast(activity.mContext, "地址不可以为空或者无效字符");
								}else {
									// tag must be non-null here because equals is called on it.
									// Any value other than "published" takes the publish path.
									if (activity.tag.equals("published")) {/*编辑*/
										activity.Edit();
									}else {/*提交，发布*/
										activity.publish();
									}
								}
							}
						}
					}
				}
			}
		}
	}
}

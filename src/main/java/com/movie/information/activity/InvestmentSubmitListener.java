/*
 * Validates the investment form when the head bar's right button is tapped and, if every check
 * passes, submits it as an edit or as a new item.
 */
package com.movie.information.activity;

import android.widget.Button;

import com.movie.information.common.Utils;
import com.movie.information.view.HeadBar.RightButtonClickListener;

class InvestmentSubmitListener implements RightButtonClickListener {

	final PublishNRInvestmentActivity activity;
	
	InvestmentSubmitListener(PublishNRInvestmentActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onRightButtonClicked(Button button) {
		Utils.hideInput(activity.context);
		// The checks run in order and stop at the first failure, each with its own toast: type,
		// length, name, details, contact, contact phone present, then phone format.
		if (Utils.isEmpty(activity.categoryId)) {
			Utils.showToast(activity.context, "请选择类型");
		} else if (Utils.isEmpty(activity.subCategoryId)) {
			Utils.showToast(activity.context, "请选择篇幅");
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
		} else {
			// Mode "published" means an existing item is being edited; any other mode submits a
			// new one.
			if(activity.mode.equals("published")){
				activity.submitEditResource();
			}else{
				activity.submitNewResource();
			}

		}
	}

}

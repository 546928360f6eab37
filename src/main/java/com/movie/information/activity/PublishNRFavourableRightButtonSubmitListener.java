/*
 * Validates the favourable form when the header's right button is pressed, hiding the keyboard
 * first. Checks run in a fixed order and stop at the first failure with a toast: city, category,
 * name, deadline, a deadline that is not in the past, then details. Only after all of them pass
 * does it call an update when the activity's tag is "published" and a fresh submit otherwise.
 */
package com.movie.information.activity;

import android.widget.Button;

import com.movie.information.common.DateUtils;
import com.movie.information.common.MLog;
import com.movie.information.common.Utils;
import com.movie.information.view.HeadBar.RightButtonClickListener;

 class PublishNRFavourableRightButtonSubmitListener implements RightButtonClickListener {

	 final PublishNRFavourableActivity activity;
	PublishNRFavourableRightButtonSubmitListener(PublishNRFavourableActivity publishNRFavourableActivity){
		activity = publishNRFavourableActivity;
	}
	@Override
	public void onRightButtonClicked(Button rightButton) {
		Utils.hideInput(activity.context);
		// 校验
		if (Utils.isEmpty(activity.cityId)) {
			Utils.showToast(activity.context, "请选择城市");
			return;
		}
		if (Utils.isEmpty(activity.categoryId)) {
			Utils.showToast(activity.context, "请选择类型");
			return;
		}
		if (Utils.isEmpty(activity.name)) {
			Utils.showToast(activity.context, "名称不可以为空或者无效字符");
			return;
		}
		if (Utils.isEmpty(activity.dateText.getText().toString())) {
			Utils.showToast(activity.context, "请选择截止日期");
			return;
		}
		// The past-date check below compares strings, which follows date order only while both
		// sides are year-month-day text padded the same way; today's date itself passes.
		MLog.i("MMMM", activity.dateText.getText().toString());
		MLog.i("MMMM", DateUtils.getFormatDateY_M_D());
		//如果选择的时间小于当前时间
		if (activity.dateText.getText().toString().compareTo(DateUtils.getFormatDateY_M_D()) < 0) {
			Utils.showToast(activity.context, "截止日期不可以为过去的时间");
			return;
		}
		if (Utils.isEmpty(activity.brief)) {
			Utils.showToast(activity.context, "详情不可以为空或者无效字符");
			return;
		}
		if (activity.tag.equals("published")) {
			activity.updateFavourable();
		}else {
			activity.submitFavourable();
		}
	}

}

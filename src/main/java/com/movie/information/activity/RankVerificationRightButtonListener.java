/*
 * Submit handler for the verification screen: it copies the edit field's text into the activity's
 * message field, then either shows a toast saying the application text can't be empty or calls
 * ApplyCertificate and hides the keyboard.
 */
package com.movie.information.activity;

import android.widget.Button;

import com.movie.information.common.Utils;
import com.movie.information.view.HeadBar.RightButtonClickListener;

class RankVerificationRightButtonListener implements RightButtonClickListener {

	RankVerificationActivity activity;

	RankVerificationRightButtonListener(RankVerificationActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onRightButtonClicked(Button button) {
		activity.message = activity.edit.getText().toString();
		if (Utils.isEmpty(activity.message)) {
			Utils.showToast(activity.mContext, "申请内容不可以为空");
		} else {
			activity.ApplyCertificate();
			Utils.hideInput(activity.mContext);
		}
	}

}

/*
 * Validates the registration form when the header's right button is pressed. Only when every check
 * passes does it hash the password with MD5 into md5Pass, hide the keyboard and call goToCommit.
 * The register type read from Utils picks the form: "1" reads the phone fragment's user name, code
 * and password, "2" reads the email fragment's user name and password, and any other value does
 * nothing. The checks run in a fixed order and stop at the first failure, which is shown as a
 * toast.
 */
package com.movie.information.activity;

import android.widget.Button;
import android.widget.EditText;

import com.movie.bjmovieinformation.R;
import com.movie.information.common.MD5;
import com.movie.information.common.Utils;
import com.movie.information.view.HeadBar.RightButtonClickListener;

class RegistrationRightButtonListener implements RightButtonClickListener {

	RegistrationActivity activity;
    
	RegistrationRightButtonListener(RegistrationActivity activity){
        this.activity = activity;
    }
	
	@Override
	public void onRightButtonClicked(Button button) {
		if ("1".equals(Utils.getRegisterType(activity.context))) {
			
			// The fragment's view and its fields are looked up once and cached on the activity, so
			// later presses reuse them; the fragment's view has to exist by the first press.
			if (activity.phoneView == null) {
				activity.phoneView = activity.phoneFragment.getView();
			}
			if (activity.phoneUserName == null) {
				activity.phoneUserName = (EditText) activity.phoneView.findViewById(R.id.et_userName);
			}
			if (activity.phoneCodeEdit == null) {
				activity.phoneCodeEdit = (EditText) activity.phoneView.findViewById(R.id.et_phoneCode);
			}
			if (activity.phonePass == null) {
				activity.phonePass = (EditText) activity.phoneView.findViewById(R.id.et_pass);
			}
			
			activity.userName = activity.phoneUserName.getText().toString();
			activity.phoneCode = activity.phoneCodeEdit.getText().toString();
			activity.pass = activity.phonePass.getText().toString();
			// getText().toString() does not return null, so in practice only the empty check
			// applies here.
			if (activity.userName == null || activity.userName.equals("")) {
				Utils.showToast(activity.context, "请输入手机号");
			} else if (!Utils.isMobileNum(activity.userName)) {
				Utils.showToast(activity.context, "请输入正确的手机号");
			} else if (activity.phoneCode == null || activity.phoneCode.equals("")) {
				Utils.showToast(activity.context, "请输入验证码");
			} else if (!Utils.isPhoneCode(activity.phoneCode)) {
				Utils.showToast(activity.context, "请输入正确的验证码");
			} else if (activity.pass == null || activity.pass.equals("")) {
				Utils.showToast(activity.context, "请输入密码");
			} else if (!Utils.isPassWord(activity.pass)) {
				Utils.showToast(activity.context, "密码由6-18位数字、英文字母和下划线组成");
			} else if("2".equals(Utils.getPhoneRegisterAgree(activity.context))) {
				Utils.showToast(activity.context, "请同意协议");
			} else {
				activity.md5Pass = MD5.get32MD5(activity.pass);
				Utils.hideInput(activity.context);
				activity.goToCommit();
			}
		} else if ("2".equals(Utils.getRegisterType(activity.context))) {
			
			if (activity.emailView == null) {
				activity.emailView = activity.emailFragment.getView();
			}
			if (activity.emailUserName == null) {
				activity.emailUserName = (EditText) activity.emailView
						.findViewById(R.id.et_userName);
			}
			if (activity.emailPass == null) {
				activity.emailPass = (EditText) activity.emailView
						.findViewById(R.id.et_pass);
			}
			
			activity.userName = activity.emailUserName.getText().toString();
			// phoneCode is cleared so that no code from an earlier phone attempt stays on the
			// activity.
			activity.phoneCode = null;
			activity.pass = activity.emailPass.getText().toString();
			if (activity.userName == null || activity.userName.equals("")) {
				Utils.showToast(activity.context, "请输入邮箱");
			} else if (!Utils.isEmail(activity.userName)) {
				Utils.showToast(activity.context, "邮箱格式不正确");
			} else if (activity.pass == null || activity.pass.equals("")) {
				Utils.showToast(activity.context, "请输入密码");
			} else if (!Utils.isPassWord(activity.pass)) {
				Utils.showToast(activity.context, "密码由6-18位数字、英文字母和下划线组成");
			} else if("2".equals(Utils.getEmailRegisterAgree(activity.context))) {
				// As on the phone path, only the value "2" stops the email path here.
				Utils.showToast(activity.context, "请同意协议");
			} else {
				// The plain password stays in pass and its 32-character MD5 hash goes to md5Pass,
				// both set before goToCommit runs.
				activity.md5Pass = MD5.get32MD5(activity.pass);
				Utils.hideInput(activity.context);
				activity.goToCommit();
			}
		}
	}

}

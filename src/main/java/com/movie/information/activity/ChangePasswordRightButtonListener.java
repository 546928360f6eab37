/*
 * Head bar right-button handler that validates the change-password form and submits it.
 * Utils.getForgetType selects the form: type "1" reads the phone fragment's view and type "2"
 * reads the email fragment's view, looking up each EditText once and caching it on the activity.
 * The entered values are copied into activity fields and checked in a fixed order, and the first
 * failure is shown as a toast. When all checks pass, the new and old passwords are MD5-hashed into
 * newPassword and phoneCode before activity.submitPassword() is called. Any other forget type does
 * nothing.
 */
package com.movie.information.activity;

import android.widget.Button;
import android.widget.EditText;

import com.movie.bjmovieinformation.R;
import com.movie.information.common.MD5;
import com.movie.information.common.Utils;
import com.movie.information.view.HeadBar;

class ChangePasswordRightButtonListener implements
		HeadBar.RightButtonClickListener {
	final ChangePasswordActivity activity;
	
	ChangePasswordRightButtonListener(ChangePasswordActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onRightButtonClicked(Button button) {
		if ("1".equals(Utils.getForgetType(activity.context))) {
			// The views are looked up on the first click, so the fragment's view must already
			// exist by then. Later clicks reuse the cached EditTexts.
			if (activity.phoneView == null) {
				activity.phoneView = activity.phoneFragment.getView();
			}
			if (activity.userNameInput == null) {
				activity.userNameInput = (EditText) activity.phoneView
						.findViewById(R.id.et_userName);
			}
			if (activity.phoneCodeInput == null) {
				activity.phoneCodeInput = (EditText) activity.phoneView
						.findViewById(R.id.et_phoneCode);
			}
			if (activity.confirmPasswordInput == null) {
				activity.confirmPasswordInput = (EditText) activity.phoneView
						.findViewById(R.id.et_pass_again);
			}
			if (activity.newPasswordInput == null) {
				activity.newPasswordInput = (EditText) activity.phoneView
						.findViewById(R.id.et_pass);
			}
			if (activity.oldPasswordInput == null) {
				activity.oldPasswordInput = (EditText) activity.phoneView
						.findViewById(R.id.et_oldpass);
			}

			// Field mapping used below: oldPassword holds the verification code, email holds the
			// old password and verifyCode holds the confirmation entry. The checks and the hashing
			// depend on this mapping.
			activity.account = activity.userNameInput.getText().toString();
			activity.oldPassword = activity.phoneCodeInput.getText().toString();
			activity.password = activity.newPasswordInput.getText().toString();
			activity.email = activity.oldPasswordInput.getText().toString();
			activity.verifyCode = activity.confirmPasswordInput.getText()
					.toString();

			// Checks stop at the first failure, in this order: phone, code, old password, new
			// password format, and confirmation equal to the new password. For example, a valid
			// phone and code with an empty old-password box shows only the old-password toast.
			if (activity.account == null || activity.account.equals("")) {
				Utils.showToast(activity.context, "请输入手机号");
			} else if (!Utils.isMobileNum(activity.account)) {
				Utils.showToast(activity.context, "请输入正确的手机号");
			} else if (activity.oldPassword == null
					|| activity.oldPassword.equals("")) {
				Utils.showToast(activity.context, "请输入验证码");
			}  else if (!Utils.isPhoneCode(activity.oldPassword)) {
				Utils.showToast(activity.context, "请输入正确的验证码");
			}  else if (activity.email == null || activity.email.equals("")) {
				Utils.showToast(activity.context, "请输入原密码");
			}  else if (activity.password == null
					|| activity.password.equals("")) {
				Utils.showToast(activity.context, "请输入新密码");
			}  else if (!Utils.isPassWord(activity.password)) {
				Utils.showToast(activity.context, "密码由6-18位数字、英文字母和下划线组成");
			}  else if (activity.verifyCode == null
					|| activity.verifyCode.equals("")
					|| !activity.verifyCode.equals(activity.password)) {
				Utils.showToast(activity.context, "两次密码不符");
			} else {
				// newPassword gets the MD5 of the new password and phoneCode the MD5 of the old
				// password held in email. Both are set before submitPassword is called.
				activity.newPassword = MD5.get32MD5(activity.password);// 密码的MD5加密
				activity.phoneCode = MD5.get32MD5(activity.email);
				activity.submitPassword();
			}

		} else if ("2".equals(Utils.getForgetType(activity.context))) {
			if (activity.emailView == null) {
				activity.emailView = activity.emailFragment.getView();
			}
			if (activity.emailUserNameInput == null) {
				activity.emailUserNameInput = (EditText) activity.emailView
						.findViewById(R.id.et_userName);
			}
			if (activity.emailNewPasswordInput == null) {
				activity.emailNewPasswordInput = (EditText) activity.emailView
						.findViewById(R.id.et_pass);
			}
			if (activity.emailOldPasswordInput == null) {
				activity.emailOldPasswordInput = (EditText) activity.emailView
						.findViewById(R.id.et_oldpass);
			}
			if (activity.emailConfirmInput == null) {
				activity.emailConfirmInput = (EditText) activity.emailView
						.findViewById(R.id.et_pass_again);
			}
			activity.account = activity.emailUserNameInput.getText().toString();
			// The email form has no code field, so oldPassword is cleared instead of keeping a
			// value from the phone form.
			activity.oldPassword = null;
			activity.email = activity.emailOldPasswordInput.getText()
					.toString();
			activity.password = activity.emailNewPasswordInput.getText()
					.toString();
			activity.verifyCode = activity.emailConfirmInput.getText()
					.toString();
			// Same ordered checks as the phone form, with an email-format check in place of the
			// phone and code checks.
			if (activity.account == null || activity.account.equals("")) {
				Utils.showToast(activity.context, "请输入邮箱");
			} else if (!Utils.isEmail(activity.account)) {
				Utils.showToast(activity.context, "邮箱格式不正确");
			} else if (activity.email == null || activity.email.equals("")) {
				Utils.showToast(activity.context, "请输入原密码");
			} else if (activity.password == null
					|| activity.password.equals("")) {
				Utils.showToast(activity.context, "请输入新密码");
			} else if (!Utils.isPassWord(activity.password)) {
				Utils.showToast(activity.context, "密码由6-12位数字、英文字母和下划线组成");
			} else if (activity.verifyCode == null
					|| activity.verifyCode.equals("")
					|| !activity.verifyCode.equals(activity.password)) {
				Utils.showToast(activity.context, "两次密码不符");
			} else {
				activity.newPassword = MD5.get32MD5(activity.password);// 密码的MD5加密
				activity.phoneCode = MD5.get32MD5(activity.email);
				// Unlike the phone branch, this branch also hides the keyboard before submitting.
				Utils.hideInput(activity.context);
				activity.submitPassword();
			}
		}
	}
	
}

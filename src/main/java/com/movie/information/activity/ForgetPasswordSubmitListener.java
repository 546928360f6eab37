/*
 * Validates the forgot-password form when the head bar's right button is pressed and, if every
 * check passes, hashes the new password and starts the reset request. The forget type read through
 * Utils picks the branch: "1" reads the phone fragment's number, code, password and repeat fields,
 * and "2" reads the email fragment's address and password. Field views are looked up lazily from
 * the fragment's root view and cached on the activity, so later clicks reuse them. Entered values
 * are written onto the activity's account, code, password and md5Password fields, which
 * submitForgetRequest and the task callback then read.
 */
package com.movie.information.activity;

import android.widget.Button;
import android.widget.EditText;

import com.movie.bjmovieinformation.R;
import com.movie.information.common.MD5;
import com.movie.information.common.Utils;
import com.movie.information.view.HeadBar;

class ForgetPasswordSubmitListener implements HeadBar.RightButtonClickListener {
    final ForgetPasswordActivity activity;
    ForgetPasswordSubmitListener(ForgetPasswordActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onRightButtonClicked(Button rightBtn) {
        //判断是哪种找回方式
        if ("1".equals(Utils.getForgetType(activity.context))) {
            //手机找回方式

            if (activity.phonePage == null) {
                // Cached on the first click so the field lookups below search the phone fragment's
                // own layout.
                activity.phonePage = activity.phoneFragment.getView();
            }

            if (activity.phoneInput == null) {
                // Both fragments use the ids et_userName and et_pass, so each lookup must run
                // against the matching fragment's root view.
                activity.phoneInput = (EditText) activity.phonePage.findViewById(R.id.et_userName);
            }

            if (activity.phoneCodeInput == null) {
                activity.phoneCodeInput = (EditText) activity.phonePage.findViewById(R.id.et_phoneCode);
            }

            if (activity.phonePassAgainInput == null) {
                activity.phonePassAgainInput = (EditText) activity.phonePage.findViewById(R.id.et_pass_again);
            }

            if (activity.phonePassInput == null) {
                activity.phonePassInput = (EditText) activity.phonePage.findViewById(R.id.et_pass);
            }

            // Values are read again on every click, so edits made since the last attempt are seen.
            activity.account = activity.phoneInput.getText().toString();
            activity.code = activity.phoneCodeInput.getText().toString();
            activity.password = activity.phonePassInput.getText().toString();
            activity.passwordAgain = activity.phonePassAgainInput.getText().toString();

            // Checks run in a fixed order and stop at the first failure with one toast; for
            // example, a valid number with an empty code shows only the code prompt.
            if (activity.account == null || activity.account.equals("")) {
                Utils.showToast(activity.context, "请输入手机号");
            } else if (!Utils.isMobileNum(activity.account)) {
                Utils.showToast(activity.context, "请输入正确的手机号");
            } else if (activity.code == null || activity.code.equals("")) {
                Utils.showToast(activity.context, "请输入验证码");
            } else if (!Utils.isPhoneCode(activity.code)) {
                Utils.showToast(activity.context, "请输入正确的验证码");
            } else if (activity.password == null || activity.password.equals("")) {
                Utils.showToast(activity.context, "请输入新密码");
            } else if (!Utils.isPassWord(activity.password)) {
                Utils.showToast(activity.context, "密码由6-18位数字、英文字母和下划线组成");
            } else if (activity.passwordAgain == null || activity.passwordAgain.equals("") || !activity.passwordAgain.equals(activity.password)) {
                // Reached when the repeat field is empty or differs from the first entry, for
                // example "abc123" against "abc124".
                Utils.showToast(activity.context, "两次密码不符");
            } else {
                // The digest goes into md5Password for the request, while the plain text stays in
                // password because the success callback saves it.
                activity.md5Password = MD5.get32MD5(activity.password);

                activity.submitForgetRequest();
            }

        } else if ("2".equals(Utils.getForgetType(activity.context))) {
            //邮箱找回方式

            if (activity.emailPage == null) {
                activity.emailPage = activity.emailFragment.getView();
            }

            if (activity.emailInput == null) {
                activity.emailInput = (EditText) activity.emailPage.findViewById(R.id.et_userName);
            }

            if (activity.emailPassInput == null) {
                activity.emailPassInput = (EditText) activity.emailPage.findViewById(R.id.et_pass);
            }

            activity.account = activity.emailInput.getText().toString();
            // Email recovery has no code, so any code left from an earlier phone attempt is
            // cleared.
            activity.code = null;
            // passwordAgain is not read in this branch because the email form has no repeat field.
            activity.password = activity.emailPassInput.getText().toString();

            if (activity.account == null || activity.account.equals("")) {
                Utils.showToast(activity.context, "请输入邮箱");
            } else if (!Utils.isEmail(activity.account)) {
                Utils.showToast(activity.context, "邮箱格式不正确");
            } else if (activity.password == null || activity.password.equals("")) {
                Utils.showToast(activity.context, "请输入密码");
            } else if (!Utils.isPassWord(activity.password)) {
                Utils.showToast(activity.context, "密码由6-18位数字、英文字母和下划线组成");
            } else {
                activity.md5Password = MD5.get32MD5(activity.password);

                // The keyboard is hidden before submitting only in the email branch.
                Utils.hideInput(activity.context);

                activity.submitForgetRequest();
            }

        }
    }
}

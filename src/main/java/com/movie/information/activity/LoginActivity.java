/*
 * A login screen that checks an account and a password and then starts a LoginTask. The account
 * must be an email or a mobile number. The password is hashed with MD5 and sent together with the
 * device id, and the result goes to a LoginCallback that holds this activity. Text links open the
 * forgot-password screen and the registration screen. The registration screen is started for
 * result 901.
 */
package com.movie.information.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.movie.bjmovieinformation.R;
import com.movie.information.common.MD5;
import com.movie.information.common.Utils;
import com.movie.information.task.LoginTask;
import com.movie.information.view.ProgDialog;

public class LoginActivity extends NetBaseActivity implements View.OnClickListener {

	private TextView backView, forgetPasswordText, registerText;
	private EditText accountEdit, passwordEdit;
	private Button loginButton;

	ProgDialog progDialog;
	Context context;
	
	String account;
	String password;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// requestWindowFeature must run before any content is set, so it comes before
		// setContentView.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.activity_login);
		
		context = this;
		progDialog = new ProgDialog(context, "登录中");
		initViews();
	}

	private void initViews() {
		backView = (TextView) findViewById(R.id.tv_back);
		loginButton = (Button) findViewById(R.id.btn_login);
		forgetPasswordText = (TextView) findViewById(R.id.login_tv2);
		registerText = (TextView) findViewById(R.id.login_tv1);
		backView.setOnClickListener(LoginActivity.this);
		loginButton.setOnClickListener(LoginActivity.this);
		forgetPasswordText.setOnClickListener(LoginActivity.this);
		registerText.setOnClickListener(LoginActivity.this);
		accountEdit = (EditText) findViewById(R.id.login_ed1);
		passwordEdit = (EditText) findViewById(R.id.login_ed2);
	}

	@Override
	public void onClick(View v) {
		Intent intent;
		
		switch (v.getId()) {
			case R.id.tv_back :
				Utils.hideInput(context);
				finish();
				break;
			case R.id.btn_login :
				login();
				break;
			case R.id.login_tv2 :
				intent = new Intent();
				intent.setClass(context, ForgetPasswordActivity.class);
				startActivity(intent);
				break;
			case R.id.login_tv1 :
				intent = new Intent();
				intent.setClass(context, RegistrationActivity.class);
				// Request code 901 is the same number that onActivityResult matches, though there
				// it is compared against the result code.
				startActivityForResult(intent, 901);
				break;
			default :
				break;
		}

	}

	private void login(){
		account = accountEdit.getText().toString();
		password = passwordEdit.getText().toString();
		// The checks run in this order: account present, account format, password present,
		// password pattern. The first failure shows a toast and returns without sending any
		// request.
		if (account == null || account.equals("")) {
			Utils.showToast(context, "请输入电子邮箱或手机号");
			return;
		}
		if (!Utils.isEmail(account) && !Utils.isMobileNum(account)) {
			Utils.showToast(context, "手机号或者邮箱格式不正确");
			return;
		}

		if (password == null || password.equals("")) {
			Utils.showToast(context, "请输入密码");
			return;
		}
		if (!Utils.isPassWord(password)) {
			Utils.showToast(context, "密码由6-18位数字、英文字母和下划线组成");
			return;
		}
		String md5Password = MD5.get32MD5(password); // 计算密码的MD5值
		// The stored group and friend update markers are set to "-1" and both refresh flags to
		// true. This happens before the request is sent, so it takes effect whatever the login
		// result is.
		Utils.saveGroupUpdate(context, "-1");
		Utils.saveFriendUpdate(context, "-1");
		Utils.saveIsRefreshFriend(context, true);
		Utils.saveIsRefreshMessage(context, true);
		Utils.hideInput(context);
		new LoginTask(new LoginCallback(LoginActivity.this)).execute(account, md5Password, Utils.getDeviceID(context));
	}

	@Override
	protected void onStop() {
		super.onStop();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		switch (resultCode) {
			// When the started screen returns result code 901, this activity passes 901 on to its
			// own caller and then closes.
			case 901 :
				setResult(901);
				finish();
				break;
	    }
	    super.onActivityResult(requestCode, resultCode, data);
	}

	@Override
	public void onBackPressed() {
		
		super.onBackPressed();
	}
}

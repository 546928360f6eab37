/*
 * Shown after registration, it offers three next steps: search, publish, or edit the profile. The
 * search and publish buttons save a choice with Utils.saveRegisterGo and return to
 * MainTabActivity. The third opens EditPersonalActivity and closes this screen. The head bar's
 * right button is a skip action handled by RegistSucssessRightButtonListener.
 */
package com.movie.information.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.RelativeLayout;

import com.movie.bjmovieinformation.R;
import com.movie.information.common.Utils;
import com.movie.information.view.HeadBar;

/**
 * 注册成功提示页面
 */
public class RegistSucssessActivity extends Activity implements OnClickListener {

	private Context context;
	private HeadBar headBar;

	private RelativeLayout rlBtn1;
	private RelativeLayout rlBtn2;
	private RelativeLayout rlBtn3;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.registsuccess_activity);
		context = this;
		initViews();
	}

	private void initViews() {
		rlBtn1 = (RelativeLayout) findViewById(R.id.rl_btn1);
		rlBtn2 = (RelativeLayout) findViewById(R.id.rl_btn2);
		rlBtn3 = (RelativeLayout) findViewById(R.id.rl_btn3);

		rlBtn1.setOnClickListener(this);
		rlBtn2.setOnClickListener(this);
		rlBtn3.setOnClickListener(this);
		initHeadBar();
	}

	/**
	 * 初始化HeadBar
	 */
	private void initHeadBar() {
		headBar = (HeadBar) findViewById(R.id.headbar);
		headBar.setRightBtnText("跳过");
		headBar.setRightBtnTextColor(getResources().getColor(R.color.white));

		headBar
				.setOnRightButtonClickListener(new RegistSucssessRightButtonListener(
						this));
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.rl_btn1:
			// 搜索
			Intent intent1 = new Intent();
			intent1.setClass(this, MainTabActivity.class);
			// SINGLE_TOP with CLEAR_TOP brings back an existing MainTabActivity and removes the
			// activities above it, this one included, instead of stacking a new instance.
			intent1.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
			intent1.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			// The choice is saved before the tab screen starts, so it is stored by the time
			// MainTabActivity comes back.
			Utils.saveRegisterGo(context, "search");
			startActivity(intent1);
			break;
		case R.id.rl_btn2:
			// 发布
			Intent intent2 = new Intent();
			intent2.setClass(this, MainTabActivity.class);
			intent2.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
			intent2.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			Utils.saveRegisterGo(context, "publish");
			startActivity(intent2);
			break;
		case R.id.rl_btn3:
			// 编辑个人信息
			Intent intent3 = new Intent();
			intent3.setClass(this, EditPersonalActivity.class);
			startActivity(intent3);
			// Only this branch calls finish(); the other two leave the back stack to the CLEAR_TOP
			// flag.
			finish();
			break;
		}
	}

}

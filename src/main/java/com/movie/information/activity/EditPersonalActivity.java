/*
 * Lets a newly registered user pick one of three profile paths, or skip the step from the head
 * bar. Each of the three rows saves a choice through Utils and returns the user to
 * MainTabActivity. The back actions and the skip button each have their own listener class.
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
 * 完善资料
 */
public class EditPersonalActivity extends Activity implements
		OnClickListener {

	private RelativeLayout btnLayout1, btnLayout2,btnLayout3;
	private HeadBar headBar;
	Context context;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.eidtpersonal_activity);
		context = this;
		initHeadBar();

		initButtons();
	}

	private void initButtons() {
		btnLayout1 = (RelativeLayout) findViewById(R.id.rl_btn1);
		btnLayout2 = (RelativeLayout) findViewById(R.id.rl_btn2);
		btnLayout3 = (RelativeLayout) findViewById(R.id.rl_btn3);
		btnLayout1.setOnClickListener(this);
		btnLayout2.setOnClickListener(this);
		btnLayout3.setOnClickListener(this);
	}
	
	private void initHeadBar(){
		headBar = (HeadBar)findViewById(R.id.headbar);
		headBar.setLeftTvText("返回");
		headBar.setOnLeftButtonClickListener(new EditPersonalBackListener(this));
		headBar.setOnLeftTextViewClickListener(new EditPersonalBackTextListener(this));
		
		headBar.setRightBtnText("跳过");
		headBar.setRightBtnTextColor(getResources().getColor(R.color.white));
		headBar.setOnRightButtonClickListener(new EditPersonalRightListener(this));
	}

	@Override
	public void onClick(View view) {
		// All three rows open MainTabActivity in the same way. They differ only in the key saved
		// through Utils.saveRegisterGo: basic, profess or cer_profess.
		switch (view.getId()) {
		case R.id.rl_btn1:
			Intent intent1 = new Intent();
			intent1.setClass(EditPersonalActivity.this, MainTabActivity.class);
			// With CLEAR_TOP, any activities above an existing MainTabActivity in the task are
			// finished. Adding SINGLE_TOP makes that existing instance receive this intent instead
			// of being recreated.
			intent1.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
			intent1.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);// 清除栈顶的Activity
			// The choice is saved before startActivity, so it is already stored when the main
			// screen is reached.
			Utils.saveRegisterGo(context, "basic");
			startActivity(intent1);
			break;
		case R.id.rl_btn2:
			Intent intent2 = new Intent();
			intent2.setClass(EditPersonalActivity.this, MainTabActivity.class);
			intent2.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
			intent2.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);// 清除栈顶的Activity
			Utils.saveRegisterGo(context, "profess");
			startActivity(intent2);
			break;
		case R.id.rl_btn3:
			Intent intent3 = new Intent();
			intent3.setClass(EditPersonalActivity.this, MainTabActivity.class);
			intent3.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
			intent3.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);// 清除栈顶的Activity
			Utils.saveRegisterGo(context, "cer_profess");
			startActivity(intent3);
			break;
		default:
			break;
		}
	}
}

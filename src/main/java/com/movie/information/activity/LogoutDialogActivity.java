/*
 * Shows a warning that the account was signed in on another device at the time passed in the
 * "time" extra, with two ways out. onCreate reads that time and the screen size before initViews
 * sizes the three stacked rows and fills in the texts. Either button clears the other-device flag
 * in Utils and finishes this screen after starting the main tabs or the login screen.
 */
package com.movie.information.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.movie.bjmovieinformation.R;
import com.movie.information.common.Utils;

public class LogoutDialogActivity extends Activity implements View.OnClickListener{

	private LinearLayout titleLayout;
	private LinearLayout messageLayout;
	private LinearLayout buttonLayout;
	
	private TextView titleText;
	private TextView messageText;
	
	private TextView noButton;
	private TextView okButton;
	
	private Context context;
	
	private DisplayMetrics metrics;
	/**
	 * Dialog size in pixels: unitWidth is 5/7 of the screen width and unitHeight is 1/3 of the
	 * screen height, which the three rows share.
	 */
	private float screenHeight,unitHeight,screenWidth,unitWidth;
	
	private LinearLayout.LayoutParams titleParams,messageParams,buttonParams;
	
	private Intent intent;
	private String loginTime;
	
	private void initViews(){
		titleLayout = (LinearLayout) findViewById(R.id.ll_title);
		messageLayout = (LinearLayout) findViewById(R.id.ll_message);
		buttonLayout = (LinearLayout) findViewById(R.id.ll_button);
		
		titleText = (TextView) findViewById(R.id.tv_title);
		messageText = (TextView) findViewById(R.id.tv_message);
		noButton = (TextView) findViewById(R.id.tv_no);
		noButton.setOnClickListener(this);
		okButton = (TextView) findViewById(R.id.tv_ok);
		okButton.setOnClickListener(this);
		
		sizeLayouts();
		setTexts();
	}
	
	private void sizeLayouts(){
		titleParams = (LinearLayout.LayoutParams) titleLayout.getLayoutParams();
		titleParams.width = (int) unitWidth;
		// The cast applies before the multiply, so the split uses integer division: with
		// unitHeight 640.0 the title row gets 1280/9 = 142 px, the message row 3200/9 = 355 px and
		// the button row 142 px, 639 px in all.
		titleParams.height = (int) unitHeight*2/9;
		titleLayout.setLayoutParams(titleParams);
		
		messageParams = (LinearLayout.LayoutParams) messageLayout.getLayoutParams();
		messageParams.width = (int) unitWidth;
		messageParams.height = (int) unitHeight*5/9;
		messageLayout.setLayoutParams(messageParams);
		
		buttonParams = (LinearLayout.LayoutParams) buttonLayout.getLayoutParams();
		buttonParams.width = (int) unitWidth;
		buttonParams.height = (int) unitHeight*2/9;
		buttonLayout.setLayoutParams(buttonParams);
	}
	
	private void setTexts(){
		titleText.setText("警告");
		messageText.setText("您的账号已经于"+loginTime+"在其他设备登录");
		noButton.setText("退出");
		okButton.setText("重新登录");
	}
	
	@Override
	public void onClick(View view) {
		// Cleared for any clicked view before the branch, so neither exit leaves the flag set for
		// MainTabActivity.onResume to act on again.
		Utils.saveIsLoginOtherDevice(context,false);
		switch (view.getId()) {
		case R.id.tv_no:
			Intent intent1=new Intent();
			intent1.setClass(context, MainTabActivity.class);
			intent1.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
			intent1.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);// 如果已经启动了目标Activity
																// 清除目标Activity上的所有其他Activity
			startActivity(intent1); // 启动首页
			finish();

			break;
			
		case R.id.tv_ok:
			Intent intent2 = new Intent();
			intent2.setClass(context, LoginActivity.class);
			// No flags here, so only this dialog finishes and the activities below it stay on the
			// stack.
			startActivity(intent2);
			finish();
			break;

		default:
			break;
		}
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_logout);
		
		context = this;
		intent = getIntent();
		if(intent != null){
			// Put there by MainTabActivity.onResume from Utils.getLoginOtherDeviceTime.
			loginTime = intent.getStringExtra("time");
		}else{
			loginTime = "";
		}
		
		metrics = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(metrics);
		screenHeight = (float) metrics.heightPixels;
		screenWidth = (float) metrics.widthPixels;
		
		unitHeight = screenHeight*5/15f;
		// Example: a 1080 x 1920 screen gives unitWidth 771.4 and unitHeight 640.0.
		unitWidth = screenWidth*5/7f;
		
		// Must follow the assignments above, because sizeLayouts and setTexts read the unit sizes
		// and loginTime.
		initViews();
	}
}

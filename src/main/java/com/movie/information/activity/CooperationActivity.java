/*
 * Offers two cooperation contacts as tappable rows. onCreate fills the phones list before the
 * views are wired, so a tap on the phone row passes that list to PhonesListActivity as a string
 * array-list extra under "phones". The email row opens EmailActivity with a fixed address under
 * "email". Both the left header button and the left header text get back listeners bound to this
 * activity.
 */
package com.movie.information.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import com.movie.bjmovieinformation.R;
import com.movie.information.view.HeadBar;

import java.util.ArrayList;

/**
 * @ 合作意向
 *
 */
public class CooperationActivity extends Activity implements
		View.OnClickListener {

	 /** 电话布局*/
	private RelativeLayout phoneLayout;
	/** 邮件布局*/
	private RelativeLayout emailLayout;
	
	/** 标题*/
	private HeadBar headBar;
	/**
	 * Built in onCreate and passed unchanged to PhonesListActivity.
	 */
	private ArrayList<String> phones;
	/** 上下文*/
	Context context;

	
	/**
	 * @category 初始化标题栏
	 */
	private void initHeadBar() {
		headBar = (HeadBar) findViewById(R.id.headbar);
		headBar.setOnLeftButtonClickListener(new CooperationBackListener(CooperationActivity.this));
		headBar.setOnLeftTextViewClickListener(new CooperationBackTextListener(CooperationActivity.this));

	}
	
	/**
	 * @category 初始化文本
	 */
	private void initViews() {
		

		phoneLayout = (RelativeLayout) findViewById(R.id.rl_phone);
		emailLayout = (RelativeLayout) findViewById(R.id.rl_email);
		phoneLayout.setOnClickListener(this);
		emailLayout.setOnClickListener(this);
		
		
	}
	
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.rl_phone:
				Intent phonesIntent = new Intent();
				phonesIntent.setClass(context, PhonesListActivity.class);
				// Sent as an ArrayList extra so the receiving screen can read it back with
				// getStringArrayListExtra under "phones".
				phonesIntent.putStringArrayListExtra("phones", phones);
				startActivity(phonesIntent);
				break;
			case R.id.rl_email:
				Intent emailIntent = new Intent();
				emailIntent.setClass(context, EmailActivity.class);
				emailIntent.putExtra("email", "contact@mail.example");
				startActivity(emailIntent);
				break;
	
			default:
				break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_cooperation);
		
		context = this;
		// Filled before initViews registers the click listeners, so the list is never empty when a
		// click arrives.
		phones = new ArrayList<String>();
		phones.add("13000000001");
		phones.add("13000000002");
		
		//初始化标题栏
		initHeadBar();
		
		//初始化文本
		initViews();
	}

}

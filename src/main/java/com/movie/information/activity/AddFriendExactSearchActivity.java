/*
 * Friend search by phone number. search checks that the number is present and passes
 * Utils.isMobileNum, then opens AddFriendSearchResultActivity with only phone filled and the name,
 * home town, job and works extras empty. The search row opens the comprehensive search screen
 * instead.
 */
package com.movie.information.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;

import com.movie.bjmovieinformation.R;
import com.movie.information.common.Utils;
import com.movie.information.view.HeadBar;

/**
 * 添加好友、搜索好友-精确搜索界面
 *
 */
public class AddFriendExactSearchActivity extends Activity implements View.OnClickListener{
	private HeadBar headBar;
	private Context context;
	private EditText phoneEdit;
	private Button searchButton;
	private RelativeLayout searchLayout;
	private Intent comprehensiveIntent;
	private Intent resultIntent;
	
	private void initHeadBar() {
		headBar = (HeadBar) findViewById(R.id.headbar);
		headBar.setOnLeftButtonClickListener(new AddFriendBackListener(this));
		headBar.setOnLeftTextViewClickListener(new AddFriendLeftTextListener(this));
	}
	
	private void initViews(){
		phoneEdit = (EditText) findViewById(R.id.et_search);
		searchButton = (Button) findViewById(R.id.btn_search);
		searchLayout = (RelativeLayout) findViewById(R.id.rl_search);
		
		searchButton.setOnClickListener(this);
		searchLayout.setOnClickListener(this);
	}
	
	private void search(){
		// Empty input and a badly formed number get separate prompts; only a number passing both
		// checks starts a search.
		if(Utils.isEmpty(phoneEdit.getText().toString())){
			Utils.showToast(context, "请输入手机号");
		}
		else if(!Utils.isMobileNum(phoneEdit.getText().toString())){
			Utils.showToast(context, "手机号格式不正确");
		}
		else
		{
			// Built once and reused; the extras are rewritten on every search, so the result
			// screen always gets the current number.
			if (resultIntent == null) {
				resultIntent = new Intent();
				resultIntent.setClass(context, AddFriendSearchResultActivity.class);
			}
			resultIntent.putExtra("phone", phoneEdit.getText().toString());
			resultIntent.putExtra("name", "");
			resultIntent.putExtra("jiguan", "");
			resultIntent.putExtra("zhiye", "");
			resultIntent.putExtra("zuopin", "");
			startActivity(resultIntent);
		}
	}
 

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.rl_search:
			// The comprehensive search intent is created on first use and reused for later taps.
			if (comprehensiveIntent == null) {
				comprehensiveIntent = new Intent();
				comprehensiveIntent.setClass(context, AddFriendComprehensiveSearchActivity.class);
			}
			startActivity(comprehensiveIntent);
			break;
		case R.id.btn_search:
			search();
			break;

		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_addfriendexactsearch);
		context = this;
		initHeadBar();
		initViews();
	}

}

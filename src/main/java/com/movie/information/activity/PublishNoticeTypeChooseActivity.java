/*
 * Lets the user pick which kind of notice to publish, then opens the matching publishing screen.
 * onCreate keeps the launching intent and reads its "tag" extra, which initHeadBar uses to pick
 * the title. onClick reuses that same intent object, pointing it at the chosen activity and adding
 * a "type_id" extra, so every extra the screen received, "tag" included, is forwarded.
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
import com.movie.information.view.HeadBar;

public class PublishNoticeTypeChooseActivity extends Activity implements OnClickListener {
	
	private String tag;
	private Context context;
	private Intent intent;
	private RelativeLayout btn1;
	private RelativeLayout btn2;
	private HeadBar headBar;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_publishnoticetypechoose);
		context = this;
		intent=this.getIntent();
		// A null tag, or any value other than "published", gives the publish-new title in
		// initHeadBar.
		tag=intent.getStringExtra("tag");
		initViews();
	}
	
	/**
	 * 初始化视图
	 */
	private void initViews(){
		initHeadBar();
		btn1=(RelativeLayout) this.findViewById(R.id.btn1);
		btn2=(RelativeLayout) this.findViewById(R.id.btn2);
		btn1.setOnClickListener(this);
		btn2.setOnClickListener(this);
	}
	
	/**
	 * 初始化HeadBar
	 */
	private void initHeadBar(){
		headBar = (HeadBar) findViewById(R.id.headbar);
		if(tag!=null&&tag.equals("published")){
			headBar.setCenterTextText("修改已发布通告");
			headBar.setCenterTextSize(18f);
		}else{
			headBar.setCenterTextText("发布招募通告");
			headBar.setCenterTextSize(18f);
		}
		headBar.setLeftTvText("返回");
		headBar.setOnLeftButtonClickListener(new PublishTypeChooseLeftButtonListener(
				this));
		headBar.setOnLeftTextViewClickListener(new PublishTypeChooseLeftTextListener(
				this));
	}
	
	@Override
	public void onClick(View arg0) {
		// Retargets the received intent rather than building a new one. Both "tag" and the added
		// "type_id" travel to the next screen: "21" for the first button and "1" for the second.
		if(intent!=null){
			switch (arg0.getId()) {
			case R.id.btn1:
				intent.setClass(context, PublishNRUrgentNoticeActivity.class);
				intent.putExtra("type_id", "21");
				startActivity(intent);
				break;
			case R.id.btn2:
				intent.setClass(context, PublishNRRecruitActivity.class);
				intent.putExtra("type_id", "1");
				startActivity(intent);
				break;
			}
		}
	}

}

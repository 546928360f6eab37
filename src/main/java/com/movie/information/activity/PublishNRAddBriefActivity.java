/*
 * Edits a brief text. The initial value comes from the "content" extra and is placed in the edit
 * field, with a label showing its length against 2000. A PublishBriefTextWatcher is attached only
 * after the initial text is set. The header's back, cancel and right buttons each get a listener
 * bound to this activity.
 */
package com.movie.information.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

import com.movie.bjmovieinformation.R;
import com.movie.information.view.HeadBar;

public class PublishNRAddBriefActivity extends Activity{
	private HeadBar headBar;//标题栏
	EditText briefEdit;//正文编辑
	TextView labelText;//字数提示
	private Intent intent;//获取内容的Intent
	private String content = "";//简介内容
	Context context;
	/**
	 * Built when the activity is constructed, but it is added to the field only in onCreate.
	 */
	private TextWatcher watcher = new PublishBriefTextWatcher(this);
	/**
	 * 初始化头部
	 */
	private void initHeadBar(){
		headBar = (HeadBar) findViewById(R.id.headbar);
		
		headBar.setOnLeftButtonClickListener(new PublishNRAddBriefLeftButtonClickListener(this));//返回键
		headBar.setOnLeftTextViewClickListener(new PublishNRAddBriefLeftTextClickListener(this));//取消键
		headBar.setOnRightButtonClickListener(new PublishNRAddBriefRightButtonClickListener(this));//右侧按钮
	}
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_briefadd);
		context = this;
		intent = this.getIntent();
		if(intent != null){
			content = intent.getStringExtra("content");
		}
		// Covers a missing extra, so the length call below always has a string to read.
		if(content == null){
			content = "";
		}
		initHeadBar();
		briefEdit = (EditText)findViewById(R.id.et_brief);
		labelText = (TextView)findViewById(R.id.tv_lable);
		briefEdit.setText(content);
		// A 150-character brief shows "150/2000".
		labelText.setText(content.length()+"/2000");//初始化正文字数
		// Added after setText, so loading the initial content does not trigger the watcher.
		briefEdit.addTextChangedListener(watcher);
		// Places the cursor after the existing text so typing continues at the end.
		briefEdit.setSelection(briefEdit.length());
		briefEdit.requestFocus();
	}
	
}

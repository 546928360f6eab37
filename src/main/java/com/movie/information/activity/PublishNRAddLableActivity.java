/*
 * Edits up to three labels. The "lables" string list extra fills three edit fields in order, and a
 * missing extra becomes an empty list. The header's back, cancel and right buttons each get a
 * listener bound to this activity.
 */
package com.movie.information.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;

import com.movie.bjmovieinformation.R;
import com.movie.information.view.HeadBar;

import java.util.ArrayList;

public class PublishNRAddLableActivity extends Activity{
	private HeadBar headBar;//标题栏
	EditText lableEdit1;//标签
	EditText lableEdit2;//标签
	EditText lableEdit3;//标签
	private Intent intent;//获取内容的Intent
	/**
	 * Holds the labels as received. Edits made in the fields are not written back here by this
	 * class.
	 */
	ArrayList<String> lables;//保存标签内容
	Context context;
	/**
	 * 初始化头部
	 */
	private void initHeadBar(){
		headBar = (HeadBar) findViewById(R.id.headbar);
		
		headBar.setOnLeftButtonClickListener(new PublishNRAddLableLeftButtonClickListener(this));//返回键
		headBar.setOnLeftTextViewClickListener(new PublishNRAddLableLeftTextClickListener(this));//取消键
		headBar.setOnRightButtonClickListener(new PublishNRAddLableRightButtonClickListener(this));//右侧按钮
	}
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_publishnraddlable);
		context = this;
		intent = this.getIntent();
		if(intent != null){
			lables = intent.getStringArrayListExtra("lables");
		}
		if(lables == null){
			lables = new ArrayList<String>();
		}
		initHeadBar();
		lableEdit1 = (EditText)findViewById(R.id.addlable_1);
		lableEdit2 = (EditText)findViewById(R.id.addlable_2);
		lableEdit3 = (EditText)findViewById(R.id.addlable_3);
		// Only indexes 0 to 2 reach a field, and later entries are skipped. A two-item list fills
		// fields 1 and 2 and leaves field 3 as the layout defines it.
		for(int i = 0; i < lables.size(); i++){
			if(i == 0){
				lableEdit1.setText(lables.get(i));
			}else if(i == 1){
				lableEdit2.setText(lables.get(i));
			}else if(i == 2){
				lableEdit3.setText(lables.get(i));
			}
		}
	}
}

/*
 * Manages the user's professions and works. onCreate binds the two layouts, builds the dialog
 * factory and head bar, and creates empty lists. Each onResume then fetches the profession list
 * with ProfessionListTask for the uid and device id. Deleting a profession or a work first shows a
 * confirmation dialog, whose listener receives the ids.
 */
package com.movie.information.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.LinearLayout;

import com.movie.bjmovieinformation.R;
import com.movie.information.bean.ProfessionBean;
import com.movie.information.bean.WorkBean;
import com.movie.information.common.DataBaseUtils;
import com.movie.information.common.Utils;
import com.movie.information.task.ProfessionListTask;
import com.movie.information.view.DialogFactory;
import com.movie.information.view.HeadBar;

import java.util.ArrayList;

public class MyProfessionalListActivity extends Activity {

	LinearLayout professionLayout;
	LinearLayout workLayout;

	Context context;
	Intent intent;
	
	ProfessionListAdapter professionAdapter;
	MyProfessionalWorkListAdapter workAdapter;
	
	ArrayList<ProfessionBean> professions;
	/**
	 * 作品资料
	 */
	ArrayList<WorkBean> works;
	
	ArrayList<String> tags;
	private void initHeadBar() {
		headBar = (HeadBar) findViewById(R.id.headbar);
		headBar.setOnLeftButtonClickListener(new ProfessionLeftButtonListener(this));
		headBar.setOnLeftTextViewClickListener(new ProfessionLeftTextListener(this));
		headBar.setOnRightButtonClickListener(new ProfessionRightButtonListener(this));
	}

	private HeadBar headBar;
	DialogFactory dialogFactory;
	
	final void deleteProfession(String id) {
		
		dialogFactory.createMakeSureDialog("删除职业", "确定要删除本职业么？", "确认删除", "取消");

		dialogFactory.okTextView
				.setOnClickListener(new ProfessionDeleteClickListener(this,id));

		dialogFactory.noTextView
				.setOnClickListener(new ProfessionDialogCloseListener(this));
		
		
	}

	/**
	 * A work is identified by its own id together with pid, and both go to the delete listener
	 * once the user confirms.
	 */
	final void deleteWork(String id, String pid) {

		dialogFactory.createMakeSureDialog("删除职业", "确定要删除本作品么？", "确认删除", "取消");

		dialogFactory.okTextView
		.setOnClickListener(new ProfessionWorkDeleteClickListener(this,
				id, pid));
		
		dialogFactory.noTextView
		.setOnClickListener(new ProfessionCancelListener(this));
		
		
	}

	String currentId;
	/** 
	 * 载入数据
	 */
	final void loadData() {
		
		new ProfessionListTask(new ProfessionListCallback(this)).execute(DataBaseUtils.getUid(context),Utils.getDeviceID(context));
		
	}
	
	


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_myprofessionallist);
		professionLayout=(LinearLayout)findViewById(R.id.my_profess_ll);
		workLayout=(LinearLayout)findViewById(R.id.profess_rl);
		
		context=this;
		// dialogFactory must exist before deleteProfession or deleteWork can run. Since onResume
		// follows onCreate, professions and tags already exist when loading starts.
		dialogFactory=new DialogFactory(context);
		intent=new Intent();
		
		initHeadBar();
		
		professions=new ArrayList<ProfessionBean>();
		tags=new ArrayList<String>();
		
	}

	@Override
	protected void onResume() {
		// Reloads on every resume, so returning to this screen refreshes the list.
		loadData();
		super.onResume();
	}
}

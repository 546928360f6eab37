/*
 * Shows the user's education entries fetched from the server and lets an entry be deleted after a
 * confirmation dialog. The ListView's adapter shares educationList. loadEducationList starts
 * EducationListTask with the user id and the device id and hands the result to
 * EducationListCallback. Loading runs from onResume, so the list is fetched each time the screen
 * comes to the foreground, including right after onCreate.
 */
package com.movie.information.activity;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.widget.ListView;

import com.movie.bjmovieinformation.R;
import com.movie.information.bean.EducationBean;
import com.movie.information.common.DataBaseUtils;
import com.movie.information.common.Utils;
import com.movie.information.task.EducationListTask;
import com.movie.information.view.DialogFactory;
import com.movie.information.view.HeadBar;

import java.util.ArrayList;

public class EducationgActivity extends Activity {
	Context context;
	private HeadBar headBar;
	private ListView listView;
	ArrayList<EducationBean> educationList;
	DialogFactory dialogFactory;
	EducationAdapter adapter;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_edubg);
		context = this;
		dialogFactory = new DialogFactory(context);
		initHeadBar();
		listView = (ListView) findViewById(R.id.edubg_list);
		listView.setDividerHeight(0);
		educationList = new ArrayList<EducationBean>();
		adapter = new EducationAdapter(this, context, educationList);
		listView.setAdapter(adapter);
		listView
				.setOnItemLongClickListener(new EducationItemLongClickListener(this));
	}

	/**
	 * 初始化标题
	 */
	private void initHeadBar() {
		headBar = (HeadBar) findViewById(R.id.layout_edubg_headbar);
		headBar.setOnLeftButtonClickListener(new EducationgBackListener(this));
		headBar.setOnLeftTextViewClickListener(new EducationgBackTextListener(
				this));
		headBar.setOnRightButtonClickListener(new EducationgAddListener(this));
	}

	/**
	 * 展示删除确认框
	 */
	final void showDeleteConfirm(final String id) {
		dialogFactory.createMakeSureDialog("删除教育背景", "确定要删除本条教育背景么？",
				"确认删除", "取消");
		// Click handlers are attached after createMakeSureDialog, on the okTextView and noTextView
		// that the factory exposes. EducationDeleteListener is given the id of the entry that is
		// being confirmed.
		dialogFactory.okTextView
				.setOnClickListener(new EducationDeleteListener(
						this, id));
		dialogFactory.noTextView
				.setOnClickListener(new EducationCloseDialogListener(
						this));
	}

	final void loadEducationList() {
		new EducationListTask(new EducationListCallback(this)).execute(
				DataBaseUtils.getUid(context), Utils.getDeviceID(context));

	}

	@Override
	protected void onResume() {
		loadEducationList();
		super.onResume();
	}

}

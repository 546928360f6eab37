/*
 * Lets the user choose a profession category and submit it. Tapping the profession row runs
 * CategoryListTask with the argument "3", and its callback handles the category list. A returned
 * result with code 1002 stores the chosen category name in selectedId and shows it. The head bar's
 * right button has a confirm listener, and submitProfession sends selectedId with the local uid
 * and device id.
 */
package com.movie.information.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.movie.bjmovieinformation.R;
import com.movie.information.common.DataBaseUtils;
import com.movie.information.common.Utils;
import com.movie.information.task.CategoryListTask;
import com.movie.information.task.SubmitStatusTask;
import com.movie.information.view.HeadBar;
import com.movie.information.view.ProgDialog;

import java.util.ArrayList;

/**
 * AddProfessionalActivity 添加专业
 */
public class AddProfessionalActivity extends Activity implements View.OnClickListener {

	private HeadBar headBar;
	Context context;
	ProgDialog submitDialog;
	ProgDialog loadDialog;
	Intent launchIntent;
	/**
	 * Replaced in onCreate by the "p_names" extra, which is null if the intent lacks it.
	 */
	ArrayList<String> professions;
	private RelativeLayout professionRow;
	private TextView professionText;
	/**
	 * Starts empty, so a submit before any selection sends an empty string.
	 */
	String selectedId = "";
	
	@Override
	protected void onCreate(Bundle bundle) {
		super.onCreate(bundle);

		setContentView(R.layout.activity_addprofessional);
		context = this;
		submitDialog = new ProgDialog(context, "提交中");		
		loadDialog = new ProgDialog(context, "加载中");
		professions = new ArrayList<String>();
		launchIntent = getIntent();
		if(launchIntent != null) {
			professions = launchIntent.getStringArrayListExtra("p_names");
		}
		professionRow = (RelativeLayout) findViewById(R.id.rl_profess);
		professionRow.setOnClickListener(this);
		professionText = (TextView) findViewById(R.id.tv_profess);
		initHeadBar();
	}

	private void initHeadBar() {
		headBar = (HeadBar) findViewById(R.id.headbar);
		headBar.setOnLeftButtonClickListener(new AddProfessionalLeftButtonListener(this));
		headBar.setOnLeftTextViewClickListener(new AddProfessionalLeftTextListener(this));		
		// The right head-bar button is the confirm action for submitting.
		headBar.setOnRightButtonClickListener(new AddProfessionalConfirmClickListener(this));
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.rl_profess:
			openProfessionPicker();
			break;
		}
	}

	private void openProfessionPicker() {
		new CategoryListTask(new AddProfessionalCategoryCallback(this)).execute(
                new String[]{"3"});
	}

	public void submitProfession() {
		new SubmitStatusTask(new AddProfessionalCallback(this)).execute(
				new String[]{selectedId, DataBaseUtils.getUid(context), Utils.getDeviceID(context)});
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Dispatch uses resultCode, not requestCode; any result code other than 1002 only reaches
		// the superclass.
		switch (resultCode) {
		case 1002:
			// The category name, not an id, is stored as selectedId, so the submitted value
			// matches the displayed text.
			selectedId = data.getStringExtra("category_name");
			professionText.setText(data.getStringExtra("category_name"));
			break;
		}
		super.onActivityResult(requestCode, resultCode, data);
	}
}

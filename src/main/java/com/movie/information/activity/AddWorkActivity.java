/*
 * Form for adding or editing a work: its type, name and year. The "Type" extra picks the mode. "2"
 * or "4" prefill the work id, name, year and type from the intent and set the title to edit. "3"
 * or "4" also read a profession id. Each row opens a picker: CategorySelectedActivity for type
 * (result 31002), BasicAddActivity for name (result 32002) and a date dialog for the year.
 * onActivityResult copies the picked values back into the fields. submitWork sends profession id,
 * type id, name, year, uid and device id.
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
import com.movie.information.common.DateUtils;
import com.movie.information.common.Utils;
import com.movie.information.common.VariableData;
import com.movie.information.task.WorkTask;
import com.movie.information.view.ProgDialog;

/**
 * AddWorkActivity 添加作品
 */
public class AddWorkActivity extends Activity implements View.OnClickListener {
	private TextView titleText;
	Context context;	
	private Intent launchIntent;
	private RelativeLayout typeRow, nameRow, timeRow;
	private TextView typeText, nameText;
	TextView timeText;
	private int year;
	ProgDialog submitDialog;
	int workId = 0;
	/**
	 * workTime holds the year as text; pickDate parses it as an integer.
	 */
	String typeId = "", workName = "", workTime = "", type = "", workDetailId, professionId;
	
	@Override
	protected void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		
		setContentView(R.layout.activity_addwork);
		
		context = this;
		submitDialog = new ProgDialog(context, "提交中");
		launchIntent = getIntent();
		if(launchIntent != null) {
			// Defaults to 0 when the intent has no "id".
			workId = launchIntent.getIntExtra("id", 0);
			type = launchIntent.getStringExtra("Type");			
		}
		// The null and empty checks come first so that a missing "Type" falls through to add mode.
		if (type != null && !type.equals("")) {
			if (type.equals("2") || type.equals("4")) {
				workDetailId = launchIntent.getStringExtra("p_id");
				workName = launchIntent.getStringExtra("w_name");
				workTime = launchIntent.getStringExtra("w_time");
				// typeId starts as the raw "w_type" extra and is also displayed; a type pick later
				// replaces it with the category id.
				typeId = launchIntent.getStringExtra("w_type");
			}
		}
		if (type != null && !type.equals("")) {
			if (type.equals("3") || type.equals("4")) {
				// For any other type, professionId stays null and is sent as null by submitWork.
				professionId = launchIntent.getStringExtra("zhiyeid");
			}
		}		
		initTitle();
		initViews();
	}
	
	private void initTitle() {
		titleText = (TextView) findViewById(R.id.tv_title);
		if (type == null || type.equals("")) {
			titleText.setText("添加作品");
		}
		else if (type.equals("2") || type.equals("4")) {
			titleText.setText("修改作品");
		}
		else {
			titleText.setText("添加作品");
		}
		findViewById(R.id.img_back).setOnClickListener(new AddWorkCancelListener(this));
		findViewById(R.id.tv_back).setOnClickListener(new AddWorkCloseListener(this));
		findViewById(R.id.tv_publish).setOnClickListener(new AddWorkClickListener(this));
	}

	private void initViews(){
		typeRow = (RelativeLayout) findViewById(R.id.w_type_btn);
		nameRow = (RelativeLayout) findViewById(R.id.w_name_btn);
		timeRow = (RelativeLayout) findViewById(R.id.w_time_btn);
		typeText = (TextView) findViewById(R.id.w_type_tx);
		nameText = (TextView) findViewById(R.id.w_name_tx);
		timeText = (TextView) findViewById(R.id.w_time_tx);
		// New-work mode leaves all three rows blank; type "3" is not prefilled either.
		if (type == null || type.equals("")) {
		}
		else if (type.equals("2") || type.equals("4")) {
			nameText.setText(workName);
			timeText.setText(workTime);			
			typeText.setText(typeId);
		} 
		typeRow.setOnClickListener(this);
		nameRow.setOnClickListener(this);
		timeRow.setOnClickListener(this);
	}
		
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.w_type_btn:			
			openTypePicker();
			break;	
		case R.id.w_name_btn:
			// Reuses the launch intent, so its original extras travel along with the new title and
			// content.
			launchIntent.setClass(context, BasicAddActivity.class);
			launchIntent.putExtra("title", "作品名");
			launchIntent.putExtra("content", nameText.getText());
			// BasicAddActivity answers the title "作品名" with result 32002, handled in
			// onActivityResult.
			startActivityForResult(launchIntent, 32001);
			break;
		case R.id.w_time_btn:
			pickDate();
			break;
		}
	}
	
//	选择类型

	private void openTypePicker() {
		Intent intent = new Intent();
		intent.setClass(context, CategorySelectedActivity.class);
		intent.putExtra("w_type", "1");
		intent.putExtra("title", "类型选择");
		// Passes the current type text as "selected" for the picker.
		intent.putExtra("selected", typeText.getText().toString());
		intent.putExtra("datas", VariableData.w_types);
		startActivityForResult(intent, 31001);
	}
	
//	选择时间

	public void pickDate() {
		// With no year yet, the current year from DateUtils is used; otherwise workTime is parsed,
		// and non-numeric text throws NumberFormatException.
		if (Utils.isEmpty(workTime)) {
			year = Integer.parseInt(DateUtils.getFormatDateY());
		}
		else {
			year = Integer.valueOf(workTime);
		}
		// Month and day are fixed at 1, so the dialog opens on the first day of the chosen year.
		Utils.showDateDialog(context, new AddWorkDateListener(this), year, 1, 1);
	}
	
	public void submitWork() {
		submitDialog = new ProgDialog(context, "提交中");
		new WorkTask(new AddWorkCallback(this)).execute(
				new String[] {
                        professionId,
						typeId,
						workName,
						workTime,
						DataBaseUtils.getUid(context),
                        Utils.getDeviceID(context)});
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// 31002 comes from the type picker and 32002 from the name editor. Each branch checks data
		// for null before reading extras.
		switch (resultCode) {			
		case 31002:
			if (data != null) {
				typeText.setText(data.getStringExtra("category_name"));
				typeId = data.getStringExtra("category_id");
			}
			break;
		case 32002:
			if (data != null) {
				workName = data.getStringExtra("content");
				nameText.setText(workName);
			}
			break;
		}
		super.onActivityResult(requestCode, resultCode, data);
	}
}

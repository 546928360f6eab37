/*
 * Collects one education entry (level, school, major and start year) and submits it to the server.
 * The level row starts CategorySelectedActivity, the school and major rows start BasicAddActivity,
 * and the time row shows a date dialog. Values picked in the child screens come back through
 * onActivityResult into fields. submitEducation later sends these fields with AddEducationTask,
 * reporting to EducationAddCallback.
 */
package com.movie.information.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.movie.bjmovieinformation.R;
import com.movie.information.common.DataBaseUtils;
import com.movie.information.common.DateUtils;
import com.movie.information.common.Utils;
import com.movie.information.common.VariableData;
import com.movie.information.task.AddEducationTask;
import com.movie.information.view.ProgDialog;

public class EducationgAddAcitivty extends Activity implements OnClickListener {
	Context context;
	ProgDialog progDialog;
	private RelativeLayout levelBtn;
	private RelativeLayout nameBtn;
	private RelativeLayout professBtn;
	private RelativeLayout timeBtn;

	private TextView levelTx;
	private TextView nameTx;
	private TextView professTx;
	TextView timeTx;

	/**
	 * One Intent is reused for both BasicAddActivity launches. Each launch overwrites both the
	 * title and the content extras, so values from the other row do not carry over.
	 */
	private Intent intent;

	String categoryId;
	String schoolName;
	String professName;
	/**
	 * Read by showDatePicker as a bare year such as 2010. Neither this field nor startTime is
	 * assigned anywhere in this class.
	 */
	String selectedDate = "";
	String startTime;

	private int year;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_edubgadd);
		context = this;
		intent = new Intent();
		initListeners();
		initViews();
	}

	private void initListeners() {
		findViewById(R.id.img_back).setOnClickListener(
				new EducationAddCancelListener(this));
		findViewById(R.id.tv_back).setOnClickListener(
				new EducationAddBackListener(this));
		findViewById(R.id.tv_publish).setOnClickListener(
				new EducationAddSubmitListener(this));
	}

	private void initViews() {
		levelBtn = (RelativeLayout) findViewById(R.id.level_btn);
		nameBtn = (RelativeLayout) findViewById(R.id.name_btn);
		professBtn = (RelativeLayout) findViewById(R.id.profess_btn);
		timeBtn = (RelativeLayout) findViewById(R.id.time_btn);
		levelTx = (TextView) findViewById(R.id.level_tx);
		nameTx = (TextView) findViewById(R.id.name_tx);
		nameTx.setSelected(true);
		professTx = (TextView) findViewById(R.id.profess_tx);
		professTx.setSelected(true);
		timeTx = (TextView) findViewById(R.id.time_tx);
		levelBtn.setOnClickListener(this);
		nameBtn.setOnClickListener(this);
		professBtn.setOnClickListener(this);
		timeBtn.setOnClickListener(this);

	}

	private void openCategorySelector() {
		Intent it = new Intent();
		it.setClass(context, CategorySelectedActivity.class);
		it.putExtra("level", "1");
		it.putExtra("title", getString(R.string.tyep_selected));
		it.putExtra("selected", levelTx.getText().toString());
		it.putExtra("datas", VariableData.levels);
		// Request code 20001. The current level text is passed as selected, and
		// VariableData.levels is passed as the list of choices.
		startActivityForResult(it, 20001);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Results are dispatched on resultCode, not requestCode: 28002 sets the school, 29002 the
		// major and 27002 the level. A null data Intent, or any other code, leaves all fields
		// unchanged.
		switch (resultCode) {// resultCode为返回结果的状态字,这个值是子Activity中setResult的第一个参数的值，
		// 该结果字将会在表单分发时被调用的onActivityResult接受
		case 28002:
			if (data != null) {
				schoolName = data.getStringExtra("content");
				nameTx.setText(schoolName);
			}
			break;
		case 29002:
			if (data != null) {
				professName = data.getStringExtra("content");
				professTx.setText(professName);
			}
			break;
		case 27002:
			if (data != null) {
				levelTx.setText(data.getStringExtra("category_name"));
				// The label shows category_name, while category_id is what submitEducation later
				// sends.
				categoryId = data.getStringExtra("category_id");

			}
			break;
		default:
			break;
		}
		super.onActivityResult(requestCode, resultCode, data);
	}

	@Override
	public void onClick(View view) {
		switch (view.getId()) {
		case R.id.level_btn:
			openCategorySelector();
			break;
		case R.id.name_btn:
			intent.setClass(context, BasicAddActivity.class);
			intent.putExtra("title", "学校");
			// schoolName is null until a school has come back, so the first launch passes a null
			// content extra.
			intent.putExtra("content", schoolName);
			startActivityForResult(intent, 28001);
			break;
		case R.id.profess_btn:
			intent.setClass(context, BasicAddActivity.class);
			intent.putExtra("title", "专业");
			intent.putExtra("content", professName);
			startActivityForResult(intent, 29001);
			break;
		case R.id.time_btn:
			showDatePicker();
			break;
		default:
			break;
		}
	}

	/**
	 * 自定义的dataPicker的事件触发
	 */
	public void showDatePicker() {
		if (Utils.isEmpty(selectedDate)) {
			// If no year has been chosen yet, the current year from DateUtils is used. Otherwise
			// the stored text is parsed; for example, "2010" gives 2010, and non-numeric text
			// throws NumberFormatException.
			year = Integer.parseInt(DateUtils.getFormatDateY());
		} else {
			year = Integer.valueOf(selectedDate);
		}

		// The dialog opens at the computed year, with 1 and 1 as the remaining arguments. The
		// user's pick goes to EducationAddDatePickListener.
		Utils.showDateDialog(context, new EducationAddDatePickListener(this), year, 1, 1);
	}

	public void submitEducation() {
		// Arguments are passed to the task in this order: category id, school, major, start time,
		// user id, device id. Any field the user has not set yet is sent as null.
		new AddEducationTask(new EducationAddCallback(this)).execute(
				categoryId, schoolName, professName, startTime,
				DataBaseUtils.getUid(context), Utils.getDeviceID(context));
	}
}

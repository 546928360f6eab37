/*
 * Feedback form prefilled from the launching Intent's content extra, with a counter shown as
 * length/500 and kept by FeedBackTextWatcher. The head bar's right button is handled by
 * FeedBackRightButtonListener. submitFeedback sends the text, the user id and the device id
 * through EducationUpdateTask, reporting to FeedBackTaskCallback.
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
import com.movie.information.common.DataBaseUtils;
import com.movie.information.common.Utils;
import com.movie.information.task.EducationUpdateTask;
import com.movie.information.view.HeadBar;
import com.movie.information.view.ProgDialog;

public class FeedBackActivity extends Activity {
	Context context;
	TextView countLabel;
	EditText contentEdit;
	private String content = "";
	private HeadBar headBar;
	private Intent intent;
	ProgDialog progDialog;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_feedback);
		context = this;
		intent = getIntent();
		if (intent != null) {
			content = intent.getStringExtra("content");
		}
		// A missing extra gives null, which is replaced by an empty string so the content.length()
		// call below never sees null; the counter then reads 0/500.
		if (content == null) {
			content = "";
		}
		initHeadBar();
		contentEdit = (EditText) findViewById(R.id.et_feedback);
		countLabel = (TextView) findViewById(R.id.tv_lable);
		contentEdit.setText(content);
		countLabel.setText(String.valueOf(content.length()) + "/" + "500");
		contentEdit.addTextChangedListener(textWatcher);
	}

	private void initHeadBar() {
		headBar = (HeadBar) findViewById(R.id.headbar);
		headBar.setOnLeftButtonClickListener(new FeedBackLeftButtonListener(this));
		headBar.setOnLeftTextViewClickListener(new FeedBackLeftTextListener(this));
		headBar.setOnRightButtonClickListener(new FeedBackRightButtonListener(this));
	}

	/**
	 * This initializer runs when the activity object is constructed, before onCreate, so the
	 * watcher exists when it is registered.
	 */
	private TextWatcher textWatcher = new FeedBackTextWatcher(this);

	/**
	 * 提交意见反馈
	 */
	final void submitFeedback() {
		// A new ProgDialog is created for each submission. The task receives the text, the user id
		// and the device id in that order.
		progDialog = new ProgDialog(context, "提交中");
		new EducationUpdateTask(new FeedBackTaskCallback(this)).execute(
				contentEdit.getText().toString(), DataBaseUtils.getUid(context),
				Utils.getDeviceID(context));
	}
}

/*
 * A compose screen for an email whose recipient comes from the launching Intent's email extra. A
 * character counter is kept by EmailContentWatcher, and the head bar's right button is handled by
 * EmailSendListener. sendEmail hands the subject and body to whichever mail app the user picks in
 * a system chooser.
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

public class EmailActivity extends Activity {
	Context context;
	TextView countLabel;
	EditText contentEdit;
	EditText titleEdit;
	private TextView addressTv;
	private String email;
	private String content = "";
	private HeadBar headBar;
	private Intent intent;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_email);
		context = this;
		initViews();
		initHeadBar();
	}

	private void initViews() {
		contentEdit = (EditText) findViewById(R.id.et_emailcontent);
		titleEdit = (EditText) findViewById(R.id.et_emailtitle);
		countLabel = (TextView) findViewById(R.id.tv_lable);
		addressTv = (TextView) findViewById(R.id.tv_emailaddress);

		intent = getIntent();
		// If the email extra is absent, email is null and the label text ends in null.
		if (intent != null) {
			email = intent.getStringExtra("email");
			addressTv.setText("发送给:" + email);
		} else {
			intent = new Intent();
			email = "contact@mail.example";
			addressTv.setText("发送给:" + email);
		}
		contentEdit.setText(content);
		// content starts empty, so the counter first reads 0/500.
		countLabel.setText(String.valueOf(content.length()) + "/" + "500");
		contentEdit.addTextChangedListener(textWatcher);
	}

	private void initHeadBar() {
		headBar = (HeadBar) findViewById(R.id.headbar);
		headBar.setOnLeftButtonClickListener(new EmailBackListener(this));
		headBar.setOnLeftTextViewClickListener(new EmailBackTextListener(this));
		headBar.setOnRightButtonClickListener(new EmailSendListener(this));
	}

	/**
	 * This initializer runs when the activity object is constructed, before onCreate, so the
	 * watcher already exists when initViews registers it.
	 */
	private TextWatcher textWatcher = new EmailContentWatcher(this);

	/**
	 * 发送邮件给相应的邮箱
	 */
	final void sendEmail() {
		if (intent == null) {
			intent = new Intent();
		}
		// 设置Intent的动作
		intent.setAction(android.content.Intent.ACTION_SEND);
		// The launch Intent is reused here, so any component set on it is cleared and it resolves
		// by ACTION_SEND alone. Extras from the launch, such as email, stay on it.
		intent.setComponent(null);
		// 设置Intent收件人
		intent.putExtra(android.content.Intent.EXTRA_EMAIL,
				new String[] { email });
		// 设置Intent主题
		intent.putExtra(android.content.Intent.EXTRA_SUBJECT, titleEdit
				.getText().toString());
		// 设置Intent内容
		intent.putExtra(android.content.Intent.EXTRA_TEXT, contentEdit
				.getText().toString());

		// 选择邮件代理进行发送
		startActivity(Intent.createChooser(intent, "发送邮件..."));
	}
}

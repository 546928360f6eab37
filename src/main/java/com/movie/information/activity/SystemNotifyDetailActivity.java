/*
 * Shows a notification's text: the "content" extra from the launching intent goes into the
 * tv_content view. The head bar's left button and left text get NotifyDetailBackListener and
 * NotifyDetailTextBackListener.
 */
package com.movie.information.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.movie.bjmovieinformation.R;
import com.movie.information.view.HeadBar;

public class SystemNotifyDetailActivity extends Activity {

    private TextView contentView;// 通知内容
    private String content;// 内容
    private Intent intent;

    private HeadBar headBar;

    private void initHeader() {
        headBar = (HeadBar) findViewById(R.id.headbar);
        headBar.setLeftTvText(getString(R.string.go_back));
        headBar.setleftBtnPadding(0, 0, 0, 0);
        headBar.setLeftBtnTextColor(getResources().getColor(R.color.white));
        headBar.setLeftBtnTextSize(15);
        headBar.setOnLeftButtonClickListener(new NotifyDetailBackListener(this));
        headBar.setOnLeftTextViewClickListener(new NotifyDetailTextBackListener(this));

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_systemnotifydetail);
        initHeader();
        intent = getIntent();
        // content stays null when there is no intent, and getStringExtra gives null when the extra
        // is missing.
        if (intent != null) {
            content = intent.getStringExtra("content");
        }
        contentView = (TextView) findViewById(R.id.tv_content);
        contentView.setText(content);
    }

}

/*
 * Edits a remark prefilled from the "content" extra, showing a counter as length/50, and returns
 * the text as a "content" extra with result code 22002 before finishing. submitContent refuses
 * empty text with a toast and leaves the screen open. The keyboard's done or Enter action calls it
 * from here.
 */
package com.movie.information.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.TextView.OnEditorActionListener;

import com.movie.bjmovieinformation.R;
import com.movie.information.common.Utils;
import com.movie.information.view.HeadBar;

/**
 * 备注
 */
public class RemarkActivity extends Activity implements OnEditorActionListener {
    Context context;
    TextView countLabel;
    EditText contentEdit;
    private HeadBar headBar;// 标题栏
    private String content = "";
    private Intent intent;

    private void initViews() {
        headBar = (HeadBar) findViewById(R.id.headbar);
        headBar.setOnLeftButtonClickListener(new RemarkLeftButtonListener(this));
        headBar.setOnLeftTextViewClickListener(new RemarkLeftTextListener(this));
        headBar.setOnRightButtonClickListener(new RemarkRightButtonListener(this));
    }

    /**
     * Attached only after setText in onCreate, so prefilling the field does not trigger it.
     */
    private TextWatcher textWatcher = new RemarkTextWatcher(this);

    /**
     * 提交备注
     */
    final void submitContent() {
        if (Utils.isEmpty(contentEdit.getText().toString())) {
            Utils.showToast(context, "内容不能为空");
        } else {
            Intent remark = new Intent();
            remark.setClass(context, PublishNRRecruitActivity.class);
            remark.putExtra("content", contentEdit.getText().toString());
            setResult(22002, remark);
            finish();
            Utils.hideInput(context);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_remark);
        context = this;
        intent = getIntent();
        if (intent != null) {
            content = intent.getStringExtra("content");
        }
        // Replaces a missing extra with "" so content.length() below cannot fail on null.
        if (content == null) {
            content = "";
        }
        initViews();

        contentEdit = (EditText) findViewById(R.id.et_remark);
        countLabel = (TextView) findViewById(R.id.tv_lable);
        contentEdit.setText(content);
        // Set once from the prefilled text; for example 12 characters show "12/50".
        countLabel.setText(String.valueOf(content.length()) + "/50");
        contentEdit.addTextChangedListener(textWatcher);
        // 自动获取焦点
        contentEdit.setSelected(true);
        contentEdit.requestFocus();
        // Puts the cursor after the last character.
        contentEdit.setSelection(contentEdit.length());
        contentEdit.setOnEditorActionListener(this);
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        boolean consume = false;
        // Soft keyboards report DONE with a null event, while hardware Enter arrives as key
        // events; only ACTION_DOWN is taken so one press does not submit twice.
        if (actionId == EditorInfo.IME_ACTION_DONE || (event != null
                && event.getKeyCode() == KeyEvent.KEYCODE_ENTER
                && event.getAction() == KeyEvent.ACTION_DOWN)) {
            submitContent();
            Utils.hideInput(context);
            // The action counts as handled even when submitContent refused empty text.
            consume = true;
        }
        return consume;
    }


}

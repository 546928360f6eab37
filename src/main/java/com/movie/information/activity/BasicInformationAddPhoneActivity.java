/*
 * Lets the user edit one phone number, prefilled from the caller's phone extra, and returns it
 * under result code 21002 once it is non-empty and passes Utils.isPhoneNum. The keyboard's done or
 * Enter action calls submitPhone, and the head bar gets listener objects that hold this activity.
 */
package com.movie.information.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.movie.bjmovieinformation.R;
import com.movie.information.common.Utils;
import com.movie.information.view.HeadBar;

public class BasicInformationAddPhoneActivity extends Activity implements TextView.OnEditorActionListener {
    private EditText phoneEdit;
    private HeadBar headBar;
    Context context;
    private Intent intent;
    private String phone = "";

    private void initHeadBar() {
        this.headBar = (HeadBar) this.findViewById(R.id.headbar);
        headBar.setOnLeftButtonClickListener(new BasicInfoAddPhoneLeftButtonListener(this));
        headBar.setOnLeftTextViewClickListener(new BasicInfoAddPhoneLeftTextListener(this));
        headBar.setOnRightButtonClickListener(new BasicInfoAddPhoneRightButtonListener(this));
    }

    private void initPhoneEdit() {
        this.phoneEdit = (EditText) this.findViewById(R.id.edit);
        phoneEdit.setText(phone);
    }

    /**
     * Reads the edit text, rejects an empty or badly formed number with a message and no result,
     * and otherwise sets the phone extra and finishes; BasicInformationAcitivity reads it in its
     * 21002 case.
     */
    final void submitPhone() {
        phone = phoneEdit.getText().toString();
        if (Utils.isEmpty(phone)) {
            Utils.showToast(context, "手机号不能为空");
            return;
        } else if (!Utils.isPhoneNum(phone)) {
            Utils.showToast(context, "请输入正确格式的电话号");
            return;
        }
        Intent in = new Intent();
        in.putExtra("phone", phone);
        setResult(21002, in);
        finish();
        Utils.hideInput(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_basicinformationaddphone);
        context = this;
        intent = getIntent();
        if (intent != null) {
            phone = intent.getStringExtra("phone");
        }
        initHeadBar();
        initPhoneEdit();
        phoneEdit.setSelected(true);
        phoneEdit.requestFocus();
        // Puts the cursor after the prefilled number.
        phoneEdit.setSelection(phoneEdit.length());
        phoneEdit.setOnEditorActionListener(this);
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        boolean handled = false;
        // event is null for plain IME actions, and && binds before ||, so the null check guards
        // getKeyCode. Only the key down of Enter submits.
        if (actionId == EditorInfo.IME_ACTION_DONE || event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER
                && event.getAction() == KeyEvent.ACTION_DOWN) {
            submitPhone();
            Utils.hideInput(context);
            handled = true;
        }
        return handled;
    }
}

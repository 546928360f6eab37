/*
 * Second registration step: takes the username, password hash, plain password and phone code from
 * the starting Intent, asks for a real name and a profession, then runs RegistrationLoginTask with
 * them and the device id. The profession arrives through onActivityResult with result code 1002,
 * after a pick started through CategoryListTask. A 901 result is forwarded with setResult and this
 * activity finishes, so the registration screens close together.
 */
package com.movie.information.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.movie.bjmovieinformation.R;
import com.movie.information.common.Utils;
import com.movie.information.task.CategoryListTask;
import com.movie.information.task.RegistrationLoginTask;
import com.movie.information.view.HeadBar;
import com.movie.information.view.ProgDialog;

/**
 * 完善信息提交注册
 */
public class RegistrationCommitActivity extends Activity implements OnClickListener {

    ProgDialog loadingDialog;// 加载对话框
    Button commitButton;// 提交注册btn
    ImageView icon1;
    ImageView icon2;
    HeadBar headBar;
    EditText nameEdit;// 编辑真实名称
    Context context;
    ProgDialog registerDialog;

    String userName;// 用户名
    private String md5Pass;// 加密密码
    /**
     * Null when the user registered by email, since the first step puts a null extra.
     */
    private String phoneCode;// 手机验证码
    TextView profTextView;// 选择职业文本

    String pass;// 密码

    private RelativeLayout profLayout;// 选择职业界面
    Intent intent;

    /**
     * 绑定控件
     */
    private void bindViews() {
        nameEdit = (EditText) findViewById(R.id.et_name);
        profTextView = (TextView) findViewById(R.id.tv_prof);
        commitButton = (Button) findViewById(R.id.btn_commit);
        commitButton.setOnClickListener(this);
        icon1 = (ImageView) findViewById(R.id.img_icon1);
        icon2 = (ImageView) findViewById(R.id.img_icon2);
        profLayout = (RelativeLayout) findViewById(R.id.rl_prof);
        profLayout.setOnClickListener(this);
        // The profession watcher also fires when onActivityResult writes the chosen profession
        // into the text view.
        nameEdit.addTextChangedListener(new RegistrationCommitNameWatcher(this));
        profTextView.addTextChangedListener(new RegistrationCommitFieldWatcher(this));
    }

    /**
     * 初始化Header
     */
    private void initHeadBar() {
        headBar = (HeadBar) findViewById(R.id.headbar);
        headBar.setOnLeftButtonClickListener(new RegistrationCommitLeftButtonListener(this));
        headBar.setOnLeftTextViewClickListener(new RegistrationCommitLeftTextListener(this));
    }

    /**
     * 提交，进行各种判断
     */
    private void submitRegistration() {
        // Checks name, then its length, then profession, showing only the first failure; length
        // counts UTF-16 units, so a one-character name such as "李" gives 1 and is rejected.
        if (Utils.isEmpty(nameEdit.getText().toString())) {
            Utils.showToast(context, "请输入真实姓名");
        } else if (nameEdit.getText().toString().length() < 2) {
            Utils.showToast(context, "真实姓名至少两个字符");
        } else if (Utils.isEmpty(profTextView.getText().toString())) {
            Utils.showToast(context, "请选择职业");
        } else {
            Utils.hideInput(context);
            RegistrationLoginTask lt = new RegistrationLoginTask(new RegistrationCommitLoginCallback(this));
            // Six parameters in this order: username, MD5 hash, phone code (null for email), real
            // name, profession, device id.
            lt.execute(new String[]{userName, md5Pass, phoneCode, nameEdit.getText().toString(),
                    profTextView.getText().toString(), Utils.getDeviceID(context)});
        }
    }

    /**
     * 开启选择职业界面
     */
    private void openProfessionPicker() {
        Utils.hideInput(context);
        CategoryListTask categoryListTask = new CategoryListTask(
                new RegistrationCommitCategoryCallback(this));
        categoryListTask.execute(new String[]{"3"});
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Result 1002 expects a non-null data Intent carrying category_name; any other code except
        // 901 is ignored.
        if (resultCode == 1002) {
            String category_name = data.getStringExtra("category_name");// 获取职业名
            profTextView.setText(category_name);
        } else if (resultCode == 901) {
            setResult(901);
            finish();
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_prof:
                openProfessionPicker();
                break;

            case R.id.btn_commit:
                submitRegistration();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_registrationcommit);
        context = this;
        intent = getIntent();
        // Missing extras leave these fields null, and they then reach the task as null.
        if (intent != null) {
            userName = intent.getStringExtra("userName");
            md5Pass = intent.getStringExtra("md5mima");
            phoneCode = intent.getStringExtra("phoneCode");
            pass = intent.getStringExtra("pass");
        }
        registerDialog = new ProgDialog(context, "注册中");
        loadingDialog = new ProgDialog(context, "加载中");

        bindViews();
        initHeadBar();
    }
}

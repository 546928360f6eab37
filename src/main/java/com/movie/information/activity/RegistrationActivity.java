/*
 * Lets a user register either by mobile number or by email, keeping a radio group, a two-page
 * ViewPager and a sliding indicator bar in step, and storing the chosen type through Utils ("1"
 * phone, "2" email). A submit click for either page reads that page's fields and checks them in
 * order. If all checks pass, it hashes the password with MD5 and leaves the values in shared
 * fields. goToCommit then sends them to RegistrationCommitActivity for a result. A 901 result from
 * there is passed back up and this screen finishes, while the back key returns to LoginActivity.
 */
package com.movie.information.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.view.Display;
import android.view.KeyEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RadioGroup.OnCheckedChangeListener;

import com.movie.bjmovieinformation.R;
import com.movie.information.adapter.RegistrationFragmentListPagerAdapter;
import com.movie.information.common.MD5;
import com.movie.information.common.Utils;
import com.movie.information.view.HeadBar;

import java.util.ArrayList;

/**
 * 注册界面，手机号码注册，邮箱注册二选一
 */
public class RegistrationActivity extends FragmentActivity implements OnClickListener,
        OnCheckedChangeListener {

    private ImageView indicatorImage;// 选中指示条
    private RadioGroup radioGroup;// 手机注册，邮箱注册
    private RadioButton phoneRadio;// 手机号注册
    private RadioButton emailRadio;// 邮箱注册

    private ViewPager pager;// ViewPager

    private HeadBar headBar;// 头部导航条
    private HorizontalScrollView scrollView;

    /**
     * Current x of the indicator bar; each tab change animates from here and then stores its
     * target, so the next slide starts where the last one ended.
     */
    private float indicatorOffset = 0;// 动画初始偏移量
    /**
     * Scroll x in pixels returned by updateTabColors for the selected tab.
     */
    private float indicatorPosition;


    private RegistrationFragmentListPagerAdapter pagerAdapter;// ViewPager适配器
    /**
     * Index 0 holds phoneFragment and index 1 emailFragment, matching the pager positions used by
     * switchRegisterType and onCheckedChanged.
     */
    ArrayList<Fragment> fragments;// Fragment集合
    PhoneRegistrationFragment phoneFragment;// 手机号注册
    EmailRegistrationFragment emailFragment;// 邮箱注册

    /**
     * Fragment中包含的控件
     */
    View phoneView;
    View emailView;
    /**
     * Found either in bindFragmentViews or lazily in onClick, because a fragment's view may not
     * exist yet when the activity is created.
     */
    EditText phoneUserName;// 共有三个输入
    EditText phonePass;
    EditText phoneCodeEdit;
    EditText emailUserName;// 两个输入
    EditText emailPass;

    Context context;
    /**
     * 输入的数据（手机注册，邮箱注册共用）
     */
    String userName;
    /**
     * Set at every submit click but read by goToCommit only after validation has passed.
     */
    String pass;
    String phoneCode;
    String md5Pass;
    /**
     * Created on the first commit and reused; each commit overwrites all four extras before
     * starting it.
     */
    private Intent commitIntent;

    /**
     * 绑定Fragment中的控件
     */
    private void bindFragmentViews() {

        // getView returns null until a fragment has created its view, which is usual for fragments
        // just constructed in initPager; the null checks leave those fields null for onClick to
        // fill.
        phoneView = phoneFragment.getView();
        emailView = emailFragment.getView();
        if (phoneView != null) {
            phoneUserName = (EditText) phoneView.findViewById(R.id.et_userName);
            phoneCodeEdit = (EditText) phoneView.findViewById(R.id.et_phoneCode);
            phonePass = (EditText) phoneView.findViewById(R.id.et_pass);
        }

        if (emailView != null) {
            emailUserName = (EditText) emailView.findViewById(R.id.et_userName);
            emailPass = (EditText) emailView.findViewById(R.id.et_pass);
        }
    }

    /**
     * 切换不同的注册类型
     *
     * @param type
     */
    final void switchRegisterType(int type) {
        // 0 selects the phone page and 1 the email page; any other value does nothing.
        // performClick also checks the radio, which runs onCheckedChanged when the checked button
        // changes.
        switch (type) {
            case 0:
                pager.setCurrentItem(0);// 切换到手机号注册
                phoneRadio.performClick();// 手机号注册
                phoneFragment.resetForm();// 手机号注册页被选中
                pagerAdapter.notifyDataSetChanged();
                Utils.saveRegisterType(context, "1");// 储存当前选择的注册类型
                break;
            case 1:
                pager.setCurrentItem(1);// 切换到邮箱注册
                emailRadio.performClick();// 邮箱注册
                pagerAdapter.notifyDataSetChanged();
                Utils.saveRegisterType(context, "2");// 同上
                break;
        }
    }

    /**
     * 初始化顶部条
     */
    private void initHeadBar() {
        headBar = (HeadBar) findViewById(R.id.rlayout_registration_headbar);
        headBar.setLeftTvText("返回");
        headBar.setRightBtnText("提交");
        headBar.setRightBtnTextColor(getResources().getColor(R.color.white));
        headBar.setRightBtnVisible(false);
        headBar.setOnLeftButtonClickListener(new RegistrationLeftButtonListener(this));
        headBar.setOnLeftTextViewClickListener(new RegistrationLeftTextListener(this));
        headBar.setOnRightButtonClickListener(new RegistrationRightButtonListener(this));
    }

    /**
     * 提交
     */
    final void goToCommit() {
        if (commitIntent == null) {// 保证只有一个Intent对象
            commitIntent = new Intent();
            commitIntent.setClass(context, RegistrationCommitActivity.class);
        }
        commitIntent.putExtra("userName", userName);
        commitIntent.putExtra("md5mima", md5Pass);
        commitIntent.putExtra("phoneCode", phoneCode);
        commitIntent.putExtra("pass", pass);
        // Request code 901; onActivityResult reacts to a result code of 901 whatever the request
        // code.
        startActivityForResult(commitIntent, 901);
    }


    // 初始化显示控件
    private void initViews() {
        indicatorImage = (ImageView) findViewById(R.id.img1);
        radioGroup = (RadioGroup) findViewById(R.id.radioGroup);
        phoneRadio = (RadioButton) findViewById(R.id.btn1);
        emailRadio = (RadioButton) findViewById(R.id.btn2);
        scrollView = (HorizontalScrollView) findViewById(R.id.horizontalScrollView);
        pager = (ViewPager) findViewById(R.id.pager);
        phoneRadio.setText("手机号注册");
        emailRadio.setText("邮箱注册");
    }

    // 设置监听器
    private void setListeners() {
        radioGroup.setOnCheckedChangeListener(this);
        pager.setOnPageChangeListener(new PageChangeListener(this));
    }

    /**
     * 初始化ViewPager，设置适配器，手机号码注册或者邮箱注册
     */
    private void initPager() {
        fragments = new ArrayList<Fragment>();

        // VP里放PhoneRegistrationFragment和EmailRegistrationFragment
        Fragment restored = getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.pager + ":0");
        // Reuses a fragment the fragment manager already holds under the "android:switcher:<pager
        // id>:<position>" tag, as after the activity is recreated, so these fields point at the
        // instances on screen; a new one is built only when none is found. The casts rely on
        // position 0 being the phone page and 1 the email page.
        phoneFragment = restored != null ? (PhoneRegistrationFragment) restored : new PhoneRegistrationFragment(this);
        fragments.add(phoneFragment);
        restored = getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.pager + ":1");
        emailFragment = restored != null ? (EmailRegistrationFragment) restored : new EmailRegistrationFragment(this);
        fragments.add(emailFragment);


        pagerAdapter = new RegistrationFragmentListPagerAdapter(getSupportFragmentManager(), fragments);
        pager.setAdapter(pagerAdapter);
        pager.setCurrentItem(0);
        // Stores the phone type as the default to match page 0.
        Utils.saveRegisterType(context, "1");
    }

    /**
     * 更新选项卡文字颜色
     *
     * @return 选中项对应的滚动位置
     */
    private float updateTabColors() {
        // Stays 0 when neither radio is checked.
        float to = 0;
        if (phoneRadio.isChecked()) {
            phoneRadio.setTextColor(getResources().getColor(R.color.headbar_color));
            emailRadio.setTextColor(getResources().getColor(R.color.black));

            to = getResources().getDimension(R.dimen.rdo1);
        } else if (emailRadio.isChecked()) {
            emailRadio.setTextColor(getResources().getColor(R.color.headbar_color));
            phoneRadio.setTextColor(getResources().getColor(R.color.black));

            to = getResources().getDimension(R.dimen.rdo2);
        }
        return to;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Result 901 is forwarded with setResult so the activity that opened this one also sees
        // it, and this screen closes.
        switch (resultCode) {
            case 901:
                setResult(901);
                finish();
                break;
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        float from = indicatorOffset;
        float to = 0;

        WindowManager windowManager = (WindowManager) this
                .getSystemService(Context.WINDOW_SERVICE);
        Display display = windowManager.getDefaultDisplay();
        int screenWidth = display.getWidth();
        // Half the screen width rounded up for odd widths: 1080 gives 1080 - 540 = 540, 1081 gives
        // 1081 - 540 = 541. Only the email branch keeps this as the target; the phone branch
        // resets it to 0.
        to = screenWidth - screenWidth / 2;

        if (checkedId == R.id.btn1) {
            from = indicatorOffset;
            to = 0;
            // slide the indicator to left/start
            Utils.slideview(indicatorImage, from, to, 200, 0);
            indicatorOffset = to;
            // Moving the pager here keeps the page in step when the change starts from a radio
            // tap.
            pager.setCurrentItem(0);
            Utils.saveRegisterType(context, "1");
        } else if (checkedId == R.id.btn2) {
            from = indicatorOffset;
            // slide the indicator to center
            Utils.slideview(indicatorImage, from, to, 200, 0);
            indicatorOffset = to;
            pager.setCurrentItem(1);
            Utils.saveRegisterType(context, "2");
        }

        // Recolors the tabs and scrolls the tab strip to the selected tab's dimension; subtracting
        // 0 leaves the value unchanged.
        indicatorPosition = updateTabColors();
        scrollView.smoothScrollTo((int) indicatorPosition - (int) 0f, 0);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_phoneregister:
                // The fragment view and its fields may still be null from onCreate, so each is
                // looked up on first use and kept for later clicks.
                if (phoneView == null) {
                    phoneView = phoneFragment.getView();
                }
                if (phoneUserName == null) {
                    phoneUserName = (EditText) phoneView.findViewById(R.id.et_userName);
                }
                if (phoneCodeEdit == null) {
                    phoneCodeEdit = (EditText) phoneView.findViewById(R.id.et_phoneCode);
                }
                if (phonePass == null) {
                    phonePass = (EditText) phoneView.findViewById(R.id.et_pass);
                }
                userName = phoneUserName.getText().toString();
                phoneCode = phoneCodeEdit.getText().toString();
                pass = phonePass.getText().toString();
                boolean isPwdRight = false;// 输入是否全部合法
                // Checks run in order (number, code, password, agreement) and only the first
                // failure is shown; isPwdRight turns true only when all pass.
                if (userName == null || userName.equals("")) {
                    Utils.showToast(context, "请输入手机号");
                } else if (!Utils.isMobileNum(userName)) {
                    Utils.showToast(context, "请输入正确的手机号");
                } else {
                    if (phoneCode == null || phoneCode.equals("")) {
                        Utils.showToast(context, "请输入验证码");
                    } else if (!Utils.isPhoneCode(phoneCode)) {
                        Utils.showToast(context, "请输入正确的验证码");
                    } else {
                        if (pass == null || pass.equals("")) {
                            Utils.showToast(context, "请输入密码");
                        } else if (!Utils.isPassWord(pass)) {
                            Utils.showToast(context, "密码由6-18位数字、英文字母和下划线组成");
                        } else {
                            // A stored phone agreement value of "2" blocks submission; any other
                            // value, null included, lets it through.
                            if ("2".equals(Utils.getPhoneRegisterAgree(context))) {
                                Utils.showToast(context, "请同意协议");
                            } else {
                                // The hash goes to md5Pass for goToCommit, while the plain
                                // password stays in pass and is sent too.
                                md5Pass = MD5.get32MD5(pass);
                                Utils.hideInput(context);
                                isPwdRight = true;
                            }
                        }
                    }
                }

                if (isPwdRight) {// 输入合法，跳转到提交界面
                    goToCommit();
                }
                break;
            case R.id.btn_emailregister:
                if (emailView == null) {
                    emailView = emailFragment.getView();
                }
                if (emailUserName == null) {
                    emailUserName = (EditText) emailView.findViewById(R.id.et_userName);
                }
                if (emailPass == null) {
                    emailPass = (EditText) emailView.findViewById(R.id.et_pass);
                }
                userName = emailUserName.getText().toString();
                // Cleared so the commit Intent carries no code left from an earlier phone attempt.
                phoneCode = null;
                pass = emailPass.getText().toString();
                boolean isEmailPwdRight = false;
                if (userName == null || userName.equals("")) {
                    Utils.showToast(context, "请输入邮箱");
                } else if (!Utils.isEmail(userName)) {
                    Utils.showToast(context, "邮箱格式不正确");
                } else {
                    if (pass == null || pass.equals("")) {
                        Utils.showToast(context, "请输入密码");
                    } else if (!Utils.isPassWord(pass)) {
                        Utils.showToast(context, "密码由6-18位数字、英文字母和下划线组成");
                    } else {
                        // Same agreement rule as the phone path, read from the email setting.
                        if ("2".equals(Utils.getEmailRegisterAgree(context))) {
                            Utils.showToast(context, "请同意协议");
                        } else {
                            md5Pass = MD5.get32MD5(pass);
                            Utils.hideInput(context);
                            isEmailPwdRight = true;
                        }
                    }
                }
                if (isEmailPwdRight) {
                    goToCommit();
                }
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Must come before setContentView, since window features cannot be requested once content
        // is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_registration);
        context = this;
        // Order matters: views must be found before listeners are set and before initPager uses
        // pager, and the fragments must exist before bindFragmentViews reads their views.
        initViews();
        setListeners();
        initPager();
        bindFragmentViews();
        initHeadBar();
        // With the listener already attached, checking the phone radio runs onCheckedChanged if it
        // was not checked, aligning indicator, page and stored type; the colors are then set
        // either way.
        phoneRadio.setChecked(true);
        indicatorPosition = updateTabColors();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean consume = false;
        // Back opens LoginActivity and closes this screen instead of the default back action;
        // other keys return false, reported as not handled.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Intent i = new Intent();
            i.setClass(context, LoginActivity.class);
            startActivity(i);
            Utils.hideInput(context);
            finish();
            consume = true;
        }
        return consume;
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

}

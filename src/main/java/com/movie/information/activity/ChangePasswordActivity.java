/*
 * Shows a two-page password change screen, with the phone page at position 0 and the email page at
 * position 1, switched either by a radio-button tab group or by swiping the ViewPager. onCreate
 * binds the tabs, attaches listeners, builds the pager, looks up the input fields inside each
 * page's view and then sets up the header bar. Every tab change runs through onCheckedChanged,
 * which slides the indicator image, moves the pager, stores a type value with Utils.saveForgetType
 * and restyles both tabs. selectTab reaches the same path by clicking a tab. submitPassword hands
 * the stored string fields, the user id and the device id to an ActionTask, whose result goes to
 * ChangePasswordTaskCallback.
 */
package com.movie.information.activity;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.movie.bjmovieinformation.R;
import com.movie.information.common.DataBaseUtils;
import com.movie.information.common.Utils;
import com.movie.information.task.ActionTask;
import com.movie.information.view.HeadBar;
import com.movie.information.view.ProgDialog;

import java.util.ArrayList;

/**
 * 修改密码页面
 */
public class ChangePasswordActivity extends FragmentActivity implements
		RadioGroup.OnCheckedChangeListener {
	HeadBar headBar;
	private RadioGroup tabGroup;
	/**
	 * X position the indicator image was last slid to. onCheckedChanged starts the next slide from
	 * here, so it must be updated after every slide.
	 */
	private float sliderX = 0.00f;
	private RadioButton phoneTab;
	private RadioButton emailTab;
	private HorizontalScrollView tabScroll;
	/**
	 * Value last returned by updateTabStyles, used as the scroll target for the tab strip.
	 */
	private float indicatorOffset;
	private ViewPager pager;
	/**
	 * Page list handed to the pager adapter. Index 0 is the phone fragment and index 1 the email
	 * fragment, matching the tab and pager positions used throughout.
	 */
	ArrayList<Fragment> fragments;
	private com.movie.information.adapter.PasswordFragmentListPagerAdapter pagerAdapter;
	ChangePasswordPhoneFragment phoneFragment;
	EmailPasswordFragment emailFragment;
	Context context;
	private ImageView indicatorImage;
	View phoneView;
	View emailView;
	EditText userNameInput;					// 手机Tab中用户名输入框
	EditText newPasswordInput;				// 手机Tab中新密码输入框
	EditText oldPasswordInput;				// 手机Tab中老密码输入框 
	EditText phoneCodeInput;				// 手机Tab中验证码输入框
	EditText confirmPasswordInput;			// 手机Tab中确认密码输入框
	EditText emailUserNameInput;				// 邮箱Tab中用户名输入框
	EditText emailNewPasswordInput;				// 邮箱Tab中新密码输入框
	EditText emailOldPasswordInput;				// 邮箱Tab中老密码输入框 
	EditText emailConfirmInput;					// 邮箱Tab中确认密码输入框
	ProgDialog progressDialog;

	// 修改密码提交时要用到的变量
	String account;									// 手机Tab中输入的用户名
	String password;								// 手机Tab中输入的新密码
	String phoneCode;								// 手机Tab中输入的验证码
	String newPassword;									// 手机Tab中确认新密码输入框
	String oldPassword;									// 老密码
	String emailAccount;
	String emailPassword;
	String email;										// 提交监听中输入的原密码
	String verifyCode;								// 提交监听中输入的确认密码

	/**
	 * 绑定UI
	 */
	private void bindViews() {
		// Each page's inputs are looked up inside that fragment's own view, because both pages use
		// the same ids such as et_userName and et_pass. If a fragment has not created its view
		// yet, getView returns null and that page's input fields stay unassigned.
		indicatorImage = (ImageView) findViewById(R.id.img1);
		phoneView = phoneFragment.getView();
		emailView = emailFragment.getView();
		if (phoneView != null) {
			oldPasswordInput = (EditText) phoneView.findViewById(R.id.et_oldpass);
			userNameInput = (EditText) phoneView.findViewById(R.id.et_userName);
			phoneCodeInput = (EditText) phoneView.findViewById(R.id.et_phoneCode);
			newPasswordInput = (EditText) phoneView.findViewById(R.id.et_pass);
			confirmPasswordInput = (EditText) phoneView
					.findViewById(R.id.et_pass_again);
		}

		if (emailView != null) {
			emailUserNameInput = (EditText) emailView.findViewById(R.id.et_userName);
			emailNewPasswordInput = (EditText) emailView.findViewById(R.id.et_pass);
			emailOldPasswordInput = (EditText) emailView.findViewById(R.id.et_oldpass);
			emailConfirmInput = (EditText) emailView.findViewById(R.id.et_pass_again);
		}

	}

	/**
	 * 选择该tab
	 */
	final void selectTab(int pos) {
		// Moves the pager first, then performClick checks the matching radio button, which runs
		// onCheckedChanged for the slide and the styling. Case 0 also resets the phone fragment. A
		// position other than 0 or 1 does nothing.
		switch (pos) {
		case 0:
			pager.setCurrentItem(0);
			phoneTab.performClick();
			phoneFragment.reset();
			pagerAdapter.notifyDataSetChanged();

			// Stores the same value onCheckedChanged stores for this tab, so the saved type
			// matches the page even if the click causes no check change.
			Utils.saveForgetType(context, "1");
			break;
		case 1:
			pager.setCurrentItem(1);
			emailTab.performClick();
			pagerAdapter.notifyDataSetChanged();

			Utils.saveForgetType(context, "2");

			break;
		}
	}

	/**
	 * 绑定顶部TITLE
	 */
	private void bindHeader() {
		// Each listener is given this activity so it can call back into it. The right button
		// carries the submit text.
		headBar = (HeadBar) findViewById(R.id.headbar);
		headBar.setLeftTvText("返回");
		headBar.setRightBtnText("提交");
		headBar.setRightBtnTextColor(ChangePasswordActivity.this.getResources().getColor(R.color.white));
		headBar.setOnLeftButtonClickListener(new ChangePasswordLeftButtonListener(this));
		headBar.setOnLeftTextViewClickListener(new ChangePasswordLeftTextListener(this));
		headBar.setOnRightButtonClickListener(new ChangePasswordRightButtonListener(this));

	}


	final void submitPassword() {
		// The six strings are passed by position, so ActionTask receives them in this order:
		// account, old password, code, new password, user id, device id. The four fields are read
		// at call time and must be assigned before this runs.
		new ActionTask(new ChangePasswordTaskCallback(this)).execute(account, oldPassword,
				phoneCode, newPassword, DataBaseUtils.getUid(context), Utils.getDeviceID(context));
	}

	/**
	 * 绑定标签
	 */
	private void bindTabs() {
		tabGroup = (RadioGroup) findViewById(R.id.radioGroup);
		phoneTab = (RadioButton) findViewById(R.id.btn1);
		emailTab = (RadioButton) findViewById(R.id.btn2);
		tabScroll = (HorizontalScrollView) findViewById(R.id.horizontalScrollView);
		pager = (ViewPager) findViewById(R.id.pager);
		phoneTab.setText("手机号");
		emailTab.setText("邮箱");

	}

	/**
	 * 绑定监听事件
	 */
	private void bindListeners() {
		// The pager's page changes go to PasswordPageChangeListener and the tab group's changes
		// come here, so tabs and pages stay in step whichever one the user touches.
		tabGroup.setOnCheckedChangeListener(this);
		pager.setOnPageChangeListener(new PasswordPageChangeListener(this));
	}

	private void initPager() {
		fragments = new ArrayList<Fragment>();
		// Reuses a fragment the fragment manager still holds under the pager's tag for this
		// position, as after the activity is recreated, instead of adding a duplicate. Otherwise a
		// new fragment is built.
		Fragment restored = getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.pager + ":0");
		phoneFragment = restored != null ? (ChangePasswordPhoneFragment) restored : new ChangePasswordPhoneFragment(this);
		fragments.add(phoneFragment);
		restored = getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.pager + ":1");
		emailFragment = restored != null ? (EmailPasswordFragment) restored : new EmailPasswordFragment(this);
		fragments.add(emailFragment);
		pagerAdapter = new com.movie.information.adapter.PasswordFragmentListPagerAdapter(getSupportFragmentManager(),
				fragments);
		pager.setAdapter(pagerAdapter);
		pager.setCurrentItem(0);

		// Page 0 is shown first, so the saved type starts with the phone tab's value.
		Utils.saveForgetType(context, "1");
	}

	/**
	 * 更新标签样式
	 * 
	 * @return 游标位置
	 */
	private float updateTabStyles() {
		// Returns 0 when neither tab is checked. getDimension gives the rdo1 or rdo2 size in
		// pixels, which the caller uses as a scroll position.
		float indicatorLeft = 0.00f;
		if (phoneTab.isChecked()) {
			phoneTab.setBackgroundDrawable(getResources().getDrawable(
					R.drawable.img_queue_left_click));
			emailTab.setBackgroundDrawable(getResources().getDrawable(
					R.drawable.img_queue_right_normal));
			phoneTab.setTextColor(getResources().getColor(R.color.headbar_color));
			emailTab.setTextColor(getResources().getColor(R.color.black_light));

			indicatorLeft = this.getResources()
					.getDimension(R.dimen.rdo1);
		} else if (emailTab.isChecked()) {
			emailTab.setBackgroundDrawable(getResources().getDrawable(
					R.drawable.img_queue_right_click));
			phoneTab.setBackgroundDrawable(getResources().getDrawable(
					R.drawable.img_queue_left_normal));

			emailTab.setTextColor(getResources().getColor(R.color.headbar_color));
			phoneTab.setTextColor(getResources().getColor(R.color.black_light));
			indicatorLeft = this.getResources().getDimension(R.dimen.rdo2);
		}

		return indicatorLeft;
	}


	@Override
	public void onBackPressed() {
		super.onBackPressed();
		// The keyboard is hidden after the default back handling has run.
		Utils.hideInput(context);		// 隐藏键盘
	}

	/**
	 * tab切换
	 */
	@Override
	public void onCheckedChanged(RadioGroup group, int checkedId) {
		float tab3Left = 0.00f;
		int width;
		WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
		width = wm.getDefaultDisplay().getWidth();
		// Target x for the second tab is half the screen width, rounded up by the integer
		// division. A width of 1081 gives 1081 - 540 = 541, and a width of 1080 gives 540.
		tab3Left = width - width / 2;
		if (checkedId == R.id.btn1) {
			// Slides from the last recorded position, then stores the new one so the next slide
			// starts where this one ended.
			Utils.slideview(indicatorImage, sliderX, 0.00f, 200, 0);
			sliderX = 0.00f;
			pager.setCurrentItem(0);
			Utils.saveForgetType(context, "1");

		} else if (checkedId == R.id.btn2) {
			Utils.slideview(indicatorImage, sliderX, tab3Left, 200, 0);
			sliderX = tab3Left;
			pager.setCurrentItem(1);
			Utils.saveForgetType(context, "2");

		}
		// Styling and strip scrolling run on every check change, after the pager has moved.
		indicatorOffset = updateTabStyles();
		tabScroll.smoothScrollTo((int) indicatorOffset, 0);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// The no-title feature must be requested before setContentView adds content.
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_changepassword);
		context = this;
		progressDialog = new ProgDialog(context, "提交中");		// 加载窗
		// Order matters: bindListeners needs the group and pager from bindTabs, initPager needs
		// the pager, bindViews reads the fragments initPager created, and bindHeader comes last.
		bindTabs();
		bindListeners();
		initPager();
		bindViews();
		bindHeader();

		// The group listener is already attached, so checking the phone tab runs onCheckedChanged
		// if the check state changes. The styles are then applied directly in either case.
		phoneTab.setChecked(true);
		indicatorOffset = updateTabStyles();
	}


	@Override
	protected void onStop() {
		super.onStop();
	}
}

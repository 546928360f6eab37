/*
 * Runs the password-reset screen, where a phone tab and an email tab sit in a ViewPager under a
 * two-button RadioGroup. Checking a radio button moves the pager, slides the indicator image and
 * scrolls the tab strip. Each tab switch stores "1" for phone or "2" for email through
 * Utils.saveForgetType. onClick reads the active fragment's inputs into the shared account, code,
 * password and md5Password fields and validates them. Only when every check passes does
 * submitForgetRequest hand the account, hash and code to an EducationActionTask. onCreate must
 * find views before it builds the pager, and build the pager before it binds the fragment inputs.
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
import com.movie.information.adapter.PasswordFragmentListPagerAdapter;
import com.movie.information.common.MD5;
import com.movie.information.common.Utils;
import com.movie.information.task.EducationActionTask;
import com.movie.information.view.HeadBar;
import com.movie.information.view.ProgDialog;

import java.util.ArrayList;

/**
 * 忘记密码页面
 */
public class ForgetPasswordActivity extends FragmentActivity implements
		View.OnClickListener, RadioGroup.OnCheckedChangeListener {
	private RadioGroup radioGroup;
	private ViewPager viewPager;
	private ImageView slideImage;
	private RadioButton phoneRadio;
	private RadioButton emailRadio;
	private HorizontalScrollView scrollView;
	/**
	 * Horizontal scroll position last applied to the tab strip, taken from the rdo1 or rdo2
	 * dimension by updateTabColors.
	 */
	private float currentOffset;
	/**
	 * Current x position of the indicator image, either 0 under the phone tab or width minus half
	 * the width under the email tab; the next slide animation starts from here.
	 */
	private float slideOffset = 0;

	ArrayList<Fragment> fragments;

	PhoneGetPasswordFragment phoneFragment;
	EmailGetPasswordFragment emailFragment;
	Context context;
	private PasswordFragmentListPagerAdapter pagerAdapter;
	View phonePage;
	View emailPage;
	EditText phoneInput;
	EditText phonePassInput;
	EditText phoneCodeInput;
	EditText emailInput;
	EditText emailPassInput;
	EditText phonePassAgainInput;
	/**
	 * Shared with submitForgetRequest: onClick fills these just before it submits, so the task
	 * sends whatever the latest validated click stored.
	 */
	String account;
	String password;
	String code;
	String passwordAgain;
	String md5Password;
	HeadBar headBar;
	ProgDialog progDialog;

	/**
	 * Looks up the input fields of both fragments. During onCreate a fragment may not have created
	 * its view yet; getView then returns null and those fields stay null, and onClick later binds
	 * whichever ones are still missing.
	 */
	private void bindPhonePageViews() {

		phonePage = phoneFragment.getView();
		emailPage = emailFragment.getView();
		if (phonePage != null) {
			phoneInput = (EditText) phonePage.findViewById(R.id.et_userName);
			phoneCodeInput = (EditText) phonePage
					.findViewById(R.id.et_phoneCode);
			phonePassInput = (EditText) phonePage.findViewById(R.id.et_pass);
			phonePassAgainInput = (EditText) phonePage
					.findViewById(R.id.et_pass_again);
		}

		if (emailPage != null) {
			emailInput = (EditText) emailPage.findViewById(R.id.et_userName);
			emailPassInput = (EditText) emailPage.findViewById(R.id.et_pass);
		}

	}

	/**
	 * Switches to the phone page for 0 or the email page for 1, and does nothing for any other
	 * index. If the radio button was not yet checked, performClick also fires onCheckedChanged,
	 * which moves the pager and saves the type again, so both routes end in the same state. Only
	 * the phone fragment is told to clear.
	 */
	final void selectPage(int index) {
		if (index == 0) {
			viewPager.setCurrentItem(0);
			phoneRadio.performClick();
			phoneFragment.onCleared();
			pagerAdapter.notifyDataSetChanged();
			Utils.saveForgetType(context, "1");
		} else if (index == 1) {
			viewPager.setCurrentItem(1);
			emailRadio.performClick();
			pagerAdapter.notifyDataSetChanged();
			Utils.saveForgetType(context, "2");
		} 

	}

	/**
	 * The right-hand submit button is given text, colour and a listener but is left hidden.
	 */
	private void initHeadBar() {
		headBar = (HeadBar) findViewById(R.id.rlayout_forgetpassword_headbar);
		headBar.setLeftTvText("返回");
		headBar.setRightBtnText("提交");
		headBar.setRightBtnTextColor(getResources().getColor(R.color.white));
		headBar.setRightBtnVisible(false);
		headBar.setOnLeftButtonClickListener(new ForgetPasswordLeftButtonListener(this));
		headBar.setOnLeftTextViewClickListener(new ForgetPasswordLeftTextListener(this));
		headBar.setOnRightButtonClickListener(new ForgetPasswordSubmitListener(this));
	}

	@Override
	public void onBackPressed() {
		// The keyboard is hidden after the default back handling, which may already have finished
		// the activity.
		super.onBackPressed();
		Utils.hideInput(context);
	}
	
	/**
	 * The callback is given this activity, and the task receives the MD5 hash rather than the
	 * plain password; code is null when the request comes from the email path.
	 */
	final void submitForgetRequest() {
		ForgetPasswordTaskCallback cb = new ForgetPasswordTaskCallback(this);
		EducationActionTask task = new EducationActionTask(cb);
		task.execute(account, md5Password, code);
	}

	@Override
	protected void onStop() {
		super.onStop();
	}

	private void findViews() {
		slideImage = (ImageView) findViewById(R.id.img1);
		radioGroup = (RadioGroup) findViewById(R.id.radioGroup);

		phoneRadio = (RadioButton) findViewById(R.id.btn1);
		emailRadio = (RadioButton) findViewById(R.id.btn2);


		scrollView = (HorizontalScrollView) findViewById(R.id.horizontalScrollView);
		viewPager = (ViewPager) findViewById(R.id.pager);


		phoneRadio.setText("手机号找回");
		emailRadio.setText("邮箱找回");

	}

	private void setListeners() {
		radioGroup.setOnCheckedChangeListener(this);

		viewPager.setOnPageChangeListener(new ForgetPasswordPageChangeListener(this));

	}

	private void setupPager() {
		this.fragments = new ArrayList<Fragment>();

		// Looks up restored fragments by the tag format FragmentPagerAdapter gives its pages,
		// "android:switcher:<pager id>:<position>". After recreation the activity then keeps
		// references to the instances the FragmentManager actually shows, instead of creating
		// unattached copies.
		Fragment restored = getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.pager + ":0");
		phoneFragment = restored != null ? (PhoneGetPasswordFragment) restored : new PhoneGetPasswordFragment(this);	
		fragments.add(phoneFragment);

		restored = getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.pager + ":1");
		emailFragment = restored != null ? (EmailGetPasswordFragment) restored : new EmailGetPasswordFragment(this);
		fragments.add(emailFragment);

		pagerAdapter = new PasswordFragmentListPagerAdapter(
				getSupportFragmentManager(), fragments);

		viewPager.setAdapter(pagerAdapter);
		// Starts on the phone page and records type "1" to match it.
		viewPager.setCurrentItem(0);
		Utils.saveForgetType(context, "1");
	}

	@SuppressWarnings("deprecation")
	private float updateTabColors() {
		float offset = 0;
		if (phoneRadio.isChecked()) {
			phoneRadio.setTextColor(getResources().getColor(
					R.color.headbar_color));

			emailRadio
					.setTextColor(getResources().getColor(R.color.black));

			offset = getResources().getDimension(R.dimen.rdo1);

		} else if (emailRadio.isChecked()) {
			emailRadio.setTextColor(getResources().getColor(
					R.color.headbar_color));

			phoneRadio.setTextColor(getResources().getColor(R.color.black));

			offset = getResources().getDimension(R.dimen.rdo2);
		}

		return offset;
	}

	@SuppressWarnings("deprecation")
	@Override
	public void onCheckedChanged(RadioGroup arg0, int index) {
		WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
		int width = wm.getDefaultDisplay().getWidth();
		// The indicator slides between x = 0 and x = width - width / 2. Because of integer
		// division, a 1080-pixel screen gives 540 and a 1081-pixel screen gives 541.
		float dotWdith = width / 2;
		float screenWdith = width;
		float start = screenWdith - dotWdith;
		if (index == R.id.btn1) {

			// Animates from the stored position, so the indicator moves from wherever the last
			// switch left it; slideOffset is then updated to serve as the next start.
			Utils.slideview(slideImage, slideOffset, 0, 200, 0);
			slideOffset = 0;

			viewPager.setCurrentItem(0);
			Utils.saveForgetType(context, "1");

		} else if (index == R.id.btn2) {

			Utils.slideview(slideImage, slideOffset, start, 200, 0);
			slideOffset = start;

			viewPager.setCurrentItem(1);
			Utils.saveForgetType(context, "2");

		} 


		// Runs after the branch so the colours and scroll match the button now checked. An id
		// other than btn1 or btn2 leaves the pager alone but still recolours.
		currentOffset = updateTabColors();

		scrollView.smoothScrollTo((int) currentOffset, 0);

	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.btn_phoneforget:

			// the fragment views may not have been bound yet
			if (phonePage == null) {
				phonePage = phoneFragment.getView();
			}

			if (phoneInput == null) {
				phoneInput = (EditText) phonePage.findViewById(R.id.et_userName);
			}
			if (phoneCodeInput == null) {
				phoneCodeInput = (EditText) phonePage.findViewById(R.id.et_phoneCode);
			}
			

			if (phonePassAgainInput == null) {
				phonePassAgainInput = (EditText) phonePage
						.findViewById(R.id.et_pass_again);
			}
			
			if (phonePassInput == null) {
				phonePassInput = (EditText) phonePage.findViewById(R.id.et_pass);
			}

			account = phoneInput.getText().toString();		

			code = phoneCodeInput.getText().toString();
			password = phonePassInput.getText().toString();
			passwordAgain = phonePassAgainInput.getText().toString();

			// Checks run in order, and the first failure shows its toast and stops. For example, a
			// valid phone number with an empty code reports the missing code and never looks at
			// the passwords. The request goes out only when all checks pass, including the second
			// entry exactly matching the first.
			if (account == null || account.equals("")) {
				Utils.showToast(context, "请输入手机号");
			} else if (!Utils.isMobileNum(account)) {
				Utils.showToast(context, "请输入正确的手机号");
			} else if (code == null || code.equals("")) {
				Utils.showToast(context, "请输入验证码");
			} else if (!Utils.isPhoneCode(code)) {
				Utils.showToast(context, "请输入正确的验证码");
			} else if (password == null || password.equals("")) {
				Utils.showToast(context, "请输入新密码");
			} else if (!Utils.isPassWord(password)) {
				Utils.showToast(context, "密码由6-18位数字、英文字母和下划线组成");
			} else if (passwordAgain == null || passwordAgain.equals("") || !passwordAgain.equals(password)) {
				Utils.showToast(context, "两次密码不符");
			} else {
				
				md5Password = MD5.get32MD5(password);

				submitForgetRequest();
			}
			break;
		case R.id.btn_emailforget:

			// the fragment views may not have been bound yet
			if (emailPage == null) {
				emailPage = emailFragment.getView();
			}
			if (emailInput == null) {
				emailInput = (EditText) emailPage.findViewById(R.id.et_userName);
			}
			if (emailPassInput == null) {
				emailPassInput = (EditText) emailPage.findViewById(R.id.et_pass);
			}

			account = emailInput.getText().toString();
			
			// Email reset has no verification code, so code is cleared rather than left over from
			// an earlier phone attempt.
			code = null;
			password = emailPassInput.getText().toString();

			if (account == null || account.equals("")) {
				Utils.showToast(context, "请输入邮箱");
			} else if (!Utils.isEmail(account)) {
				Utils.showToast(context, "邮箱格式不正确");
			} else if (password == null || password.equals("")) {
				Utils.showToast(context, "请输入密码");
			} else if (!Utils.isPassWord(password)) {
				Utils.showToast(context, "密码由6-18位数字、英文字母和下划线组成");
			} else {
				
				md5Password = MD5.get32MD5(password);
				
				Utils.hideInput(context);
				
				submitForgetRequest();
			}
			break;

		}
	}

	@Override
	protected void onCreate(Bundle arg0) {

		// A window feature must be requested before content is added, so this precedes
		// super.onCreate and setContentView.
		requestWindowFeature(Window.FEATURE_NO_TITLE);	
		super.onCreate(arg0);
		setContentView(R.layout.activity_forgetpassword);
		// context is set before anything that reads it, including the saveForgetType call inside
		// setupPager.
		context = this;
		progDialog = new ProgDialog(context, "提交中");
		findViews();
		setListeners();
		// setupPager needs viewPager from findViews, and bindPhonePageViews needs the fragments
		// that setupPager creates or restores.
		setupPager();
		bindPhonePageViews();
		initHeadBar();
		// The group listener is already attached, so if the button was unchecked this runs
		// onCheckedChanged, which positions the indicator, the pager and the stored type for the
		// phone tab.
		phoneRadio.setChecked(true);
		currentOffset = updateTabColors();
	}

}

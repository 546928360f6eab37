/*
 * Builds the phone-based password recovery form: a phone field, a verification-code field, two
 * password fields and a button that requests an SMS code. Four TextWatcher helpers write each
 * field's text into this fragment's package-visible fields and restyle those fields. Pressing the
 * code button checks phoneValid, starts PhoneCodeCountDownTimer and runs SendPhoneCodeTask with
 * PhoneCodeCallback. The timer, the callback and the phone watcher share the phoneValid and
 * canRequestCode flags to decide when the button may be pressed again, and the forget button's
 * clicks go to the hosting context.
 */
package com.movie.information.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import com.movie.bjmovieinformation.R;
import com.movie.information.common.Utils;
import com.movie.information.task.SendPhoneCodeTask;
import com.movie.information.view.ProgDialog;

@SuppressLint("ValidFragment")
public class PhoneGetPasswordFragment extends BaseFragment implements
		View.OnClickListener {
	Button phoneCodeButton;
	EditText phoneInput;
	EditText codeInput;
	EditText passInput;
	EditText passAgainInput;
	private PhoneCodeCountDownTimer countDownTimer;
	Button forgetButton;
	ImageView phoneIcon;
	ImageView codeIcon;
	ImageView passIcon;
	ImageView passAgainIcon;
	/**
	 * Either passed to the constructor or, when null, filled with the activity in onCreate. The
	 * watchers and callbacks read resources and show toasts through it.
	 */
	Context context;
	/**
	 * Set by PhoneNumberWatcher, the timer and the callback; onClick sends a request only while it
	 * is true.
	 */
	boolean phoneValid = false;
	/**
	 * False during the countdown. While it is false, PhoneNumberWatcher skips checking the phone
	 * field again, so it does not restyle the disabled button.
	 */
	boolean canRequestCode=true;
	String phoneNumber = "";
	String phoneCode = "";
	String password = "";
	String passwordAgain = "";
	ProgDialog progressDialog;

	public PhoneGetPasswordFragment() {
	}

	@SuppressLint("ValidFragment")
	public PhoneGetPasswordFragment(Context context) {
		this.context = context;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The no-argument constructor leaves context null, so the activity is used instead, and
		// progressDialog needs it on the next line.
		if (this.context == null) {
			this.context = getActivity();
		}
		progressDialog = new ProgDialog(this.context, "获取验证码");
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// Clearing the view references first makes each null check below true, so every view is
		// looked up again in the newly inflated layout.
		phoneCodeButton = forgetButton = null;
		phoneInput = codeInput = passInput = passAgainInput = null;
		phoneIcon = codeIcon = passIcon = passAgainIcon = null;
		View view = inflater.inflate(R.layout.activity_phonegetpassword,
				container, false);
		if (phoneCodeButton == null) {
			phoneCodeButton = (Button) view.findViewById(R.id.btn_phoneCode);
		}
		if (phoneInput == null) {
			phoneInput = (EditText) view.findViewById(R.id.et_userName);
		}
		if (codeInput == null) {
			codeInput = (EditText) view.findViewById(R.id.et_phoneCode);
		}
		if (passInput == null) {
			passInput = (EditText) view.findViewById(R.id.et_pass);
		}
		if (passAgainInput == null) {
			passAgainInput = (EditText) view.findViewById(R.id.et_pass_again);
		}
		if (forgetButton == null) {
			forgetButton = (Button) view.findViewById(R.id.btn_phoneforget);
			// Casting the context means a host that is not a View.OnClickListener throws
			// ClassCastException here.
			forgetButton.setOnClickListener((View.OnClickListener) this.context);
		}
		if (phoneIcon == null) {
			phoneIcon = (ImageView) view.findViewById(R.id.img_icon1);
		}
		if (codeIcon == null) {
			codeIcon = (ImageView) view.findViewById(R.id.img_icon2);
		}
		if (passIcon == null) {
			passIcon = (ImageView) view.findViewById(R.id.img_icon3);
		}
		if (passAgainIcon == null) {
			passAgainIcon = (ImageView) view.findViewById(R.id.img_icon4);
		}
		this.phoneCodeButton.setOnClickListener(this);
		phoneInput.addTextChangedListener(new PhoneNumberWatcher(this));
		codeInput.addTextChangedListener(new PhoneCodeWatcher(this));
		passInput.addTextChangedListener(new PasswordWatcher(this));
		passAgainInput.addTextChangedListener(new PasswordAgainWatcher(this));
		return view;
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.btn_phoneCode:
			// The keyboard is hidden on every press, even when phoneValid is false and no request
			// is sent.
			Utils.hideInput(this.context);
			if (phoneValid) {
				requestPhoneCode();
			}
			break;
		default:
			break;
		}
	}

	private void requestPhoneCode() {
		phoneNumber = phoneInput.getText().toString();
		// Emptiness and format are checked again here, because phoneValid may reflect an earlier
		// edit.
		if (phoneNumber != null && !phoneNumber.equals("")) {
			if (!Utils.isMobileNum(phoneNumber)) {
				Utils.showToast(context, "请输入正确的手机号");
			} else {
				// The countdown starts before the task runs. If the request fails,
				// PhoneCodeCallback cancels it and enables the button again.
				startCountDown();
				// Passes the phone number and the constant "2" as the task's two string
				// parameters.
				new SendPhoneCodeTask(new PhoneCodeCallback(this)).execute(new String[]{phoneNumber,"2"});
			}
		} else {
			Utils.showToast(context, "请输入手机号");
		}
	}

	private void startCountDown() {
		// An existing timer is reused. cancelCountDown nulls it, so afterwards a new one with
		// 60000 ms and 1000 ms ticks is made.
		if (this.countDownTimer == null) {
			this.countDownTimer = new PhoneCodeCountDownTimer(this,60000, 1000);
		}
		this.countDownTimer.start();
		if (phoneCodeButton != null) {
			phoneCodeButton.setBackgroundResource(R.drawable.gray_corner);
		}
	}

	final void cancelCountDown() {
		if (this.countDownTimer != null) {
			this.countDownTimer.cancel();
			this.countDownTimer = null;
		}
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Stops the timer so its ticks no longer touch this fragment's views after destruction.
		this.cancelCountDown();
	}

	public void onCleared() {

	}
}

/*
 * Fragment with a phone-number input and a button that requests an SMS verification code. A text
 * watcher enables or greys the button as the number turns valid or invalid, but only while
 * codeReady is true, that is, while no countdown holds the button. Clicking with a valid number
 * starts a 60-second PhoneCodeTimer and runs SendPhoneCodeTask with the number and "2". The timer
 * and PhoneCodeTaskCallback write back into the package-visible fields phoneCodeButton, phoneValid
 * and codeReady, and onDestroy cancels the countdown.
 */
package com.movie.information.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import com.movie.bjmovieinformation.R;
import com.movie.information.common.Utils;
import com.movie.information.task.SendPhoneCodeTask;
import com.movie.information.view.ProgDialog;

@SuppressLint("ValidFragment")
public class ChangePasswordPhoneFragment extends BaseFragment implements
		View.OnClickListener {

	@SuppressLint("ValidFragment")
	public ChangePasswordPhoneFragment(Context context) {
		this.context = context;
	}

	public ChangePasswordPhoneFragment() {
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if (context == null) {
			context = getActivity();
		}
		// The dialog is created here, so PhoneCodeTaskCallback.onStart needs onCreate to have run
		// first.
		progDialog = new ProgDialog(context, "获取验证码");
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View v = inflater.inflate(R.layout.fragment_changepassphone, container,
				false);
		// Both fields are cleared first, so the null checks below always look the views up in the
		// newly inflated layout and never keep views from an earlier one.
		phoneCodeButton = null;
		phoneEditText = null;
		if (phoneCodeButton == null) {
			phoneCodeButton = (Button) v.findViewById(R.id.btn_phoneCode);
		}
		if (phoneEditText == null) {
			phoneEditText = (EditText) v.findViewById(R.id.et_userName);
		}
		phoneCodeButton.setOnClickListener(this);
		phoneEditText.addTextChangedListener(new TextWatcher() {
			@Override
			public void afterTextChanged(Editable s) {
				// An invalid number clears phoneValid and greys the button. The button is restyled
				// only while codeReady is true, so during a countdown the timer keeps control of
				// it.
				if(s.toString() !=null && !Utils.isMobileNum( s.toString())){
					phoneValid = false;
					if(phoneCodeButton != null){
						if(codeReady){
							phoneCodeButton.setEnabled(true);
							phoneCodeButton.setClickable(false);
							phoneCodeButton.setTextColor(getResources().getColor(
									R.color.black_light));
						}
					}
				} else if(Utils.isMobileNum(s.toString())){
					// A valid number sets phoneValid. Outside a countdown it also makes the button
					// clickable and colours it with headbar_color.
					phoneValid = true;
					if(phoneCodeButton != null){
						if(codeReady){
							phoneValid = true;
							phoneCodeButton.setEnabled(true);
							phoneCodeButton.setClickable(true);
							phoneCodeButton.setTextColor(getResources().getColor(
									R.color.headbar_color));
						}
					}
				}
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {
			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {
			}
		});
		return v;
	}

	Context context;

	public void reset() {
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.btn_phoneCode:
			// The keyboard is hidden on every click. A request is made only if the watcher, the
			// timer or the error callback last set phoneValid.
			Utils.hideInput(context);
			if (phoneValid) {
				requestPhoneCode();
			}
			break;

		default:
			break;
		}
	}

	private void requestPhoneCode() {
		phone = phoneEditText.getText().toString();
		// The number is checked again here, so an empty or malformed value shows a toast instead
		// of sending a request.
		if (phone == null || phone.equals("")) {
			Utils.showToast(context, "请输入手机号");
		} else if (!Utils.isMobileNum(phone)) {
			Utils.showToast(context, "请输入正确的手机号");
		} else {
			// The countdown starts before the task runs, so the button is disabled from the first
			// tick. If the request fails, PhoneCodeTaskCallback cancels the timer and restores the
			// button.
			startCountdown();
			PhoneCodeTaskCallback phoneCodeTaskCallback = new PhoneCodeTaskCallback(
					this);
			SendPhoneCodeTask phoneCodeTask = new SendPhoneCodeTask(
					phoneCodeTaskCallback);
			phoneCodeTask.execute(phone, "2");
		}
	}

	private String phone;

	private void startCountdown() {
		// An existing timer is reused. cancelCountdown sets it to null, so the next request builds
		// a new one. 60 * 1000 ms with a 1000 ms interval counts down from 60 seconds in
		// one-second steps.
		if (countdownTimer == null) {
			countdownTimer = new PhoneCodeTimer(this, 60 * 1000, 1000);
		}
		countdownTimer.start();
		if (phoneCodeButton != null) {
			phoneCodeButton.setTextColor(getResources().getColor(
					R.color.black_light));
		}
	}

	private PhoneCodeTimer countdownTimer;
	Button phoneCodeButton;
	EditText phoneEditText;
	ProgDialog progDialog;
	/**
	 * Gates requestPhoneCode. It is set by the text watcher, the timer's onFinish and the error
	 * callback.
	 */
	boolean phoneValid = false;
	/**
	 * False while a countdown runs, which stops the text watcher from restyling the button.
	 */
	boolean codeReady = true;

	/**
	 * Stops and drops the timer. It does nothing when no timer exists.
	 */
	final void cancelCountdown() {
		if (countdownTimer != null) {
			countdownTimer.cancel();
			countdownTimer = null;
		}
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Cancelling here stops the timer from ticking and touching the button after the fragment
		// is destroyed.
		cancelCountdown();
	}
}

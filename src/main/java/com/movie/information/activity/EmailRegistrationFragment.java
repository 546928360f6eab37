/*
 * Email registration form shown as a fragment, with user name and password fields, an agreement
 * toggle and a register button. The agreement state is kept through Utils as 1 for agreed and 2
 * for not agreed, and it is reset to 1 each time the view is built. Typing in the two fields is
 * watched by RegisterEmailWatcher and RegisterPasswordWatcher, while the register click is handled
 * by the hosting context.
 */
package com.movie.information.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.movie.bjmovieinformation.R;
import com.movie.information.common.Utils;

/**
 * 邮箱注册
 */
@SuppressLint({ "ValidFragment", "Instantiatable" })
public class EmailRegistrationFragment extends BaseFragment implements
		OnClickListener {
	Context context;
	String userNameValue;
	String passValue;
	EditText userNameEdit, passEdit;
	Button registerBtn;
	ImageView icon1, icon2;
	private ImageView agreeImg;
	private TextView agreeTv;

	// Stores the given context. The no-argument constructor is the one the framework uses when it
	// re-creates the fragment; in that case context stays null until onCreate falls back to
	// getActivity.
	@SuppressLint("ValidFragment")
	public EmailRegistrationFragment(Context context) {
		super();
		this.context = context;
	}

	public EmailRegistrationFragment() {
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if (context == null) {
			context = getActivity();
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.activity_emailregistration,
				container, false);
		// The views of an earlier layout are dropped, so each new layout is looked up and wired.
		agreeImg = null;
		agreeTv = null;
		userNameEdit = null;
		passEdit = null;
		registerBtn = null;
		icon1 = null;
		icon2 = null;
		if (agreeImg == null) {
			agreeImg = (ImageView) view.findViewById(R.id.img_agree);
		}
		if (agreeTv == null) {
			agreeTv = (TextView) view.findViewById(R.id.tv_agree);
		}
		if (userNameEdit == null) {
			userNameEdit = (EditText) view.findViewById(R.id.et_userName);
		}
		if (passEdit == null) {
			passEdit = (EditText) view.findViewById(R.id.et_pass);
		}
		if (registerBtn == null) {
			registerBtn = (Button) view.findViewById(R.id.btn_emailregister);
			// The hosting context handles the register click, not this fragment.
			registerBtn.setOnClickListener((OnClickListener) context);
		}
		if (icon1 == null) {
			icon1 = (ImageView) view.findViewById(R.id.img_icon1);
		}
		if (icon2 == null) {
			icon2 = (ImageView) view.findViewById(R.id.img_icon2);
		}
		agreeImg.setBackgroundResource(R.drawable.circular_select_pressed);
		// Every newly built view starts in the agreed state, overwriting any previously stored
		// choice.
		Utils.saveEmailRegisterAgree(context, "1");
		agreeImg.setOnClickListener(this);
		agreeTv.setOnClickListener(this);

		userNameEdit.addTextChangedListener(new RegisterEmailWatcher(this));
		passEdit.addTextChangedListener(new RegisterPasswordWatcher(this));
		return view;
	}

	@Override
	public void onClick(View view) {
		switch (view.getId()) {
		case R.id.img_agree:
			// Toggles the stored value between 1 and 2 and switches the drawable to match. Any
			// other stored value leaves both the value and the drawable unchanged.
			if ("1".equals(Utils.getEmailRegisterAgree(context))) {
				agreeImg.setBackgroundResource(R.drawable.circular_select_normal);
				Utils.saveEmailRegisterAgree(context,"2");
			} else if ("2".equals(Utils.getEmailRegisterAgree(context))) {
				Utils.saveEmailRegisterAgree(context,"1");
				agreeImg.setBackgroundResource(R.drawable.circular_select_pressed);
			}
			break;
		case R.id.tv_agree:
			// Opens the user agreement page in WebViewActivity, passing its title and address as
			// extras.
			Intent intent = new Intent();
			intent.setClass(context, WebViewActivity.class);
			intent.putExtra("title", "用户使用协议");
			intent.putExtra("url", "http://www.app.example/d/license.html");
			startActivity(intent);
			break;
		default:
			break;
		}
	}
}

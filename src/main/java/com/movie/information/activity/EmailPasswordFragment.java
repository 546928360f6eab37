/*
 * Supplies the email tab's view by inflating fragment_changepassemail; it holds no listeners,
 * validation or submit logic of its own.
 */
package com.movie.information.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.movie.bjmovieinformation.R;

/**
 * 修改密码页面的邮箱Tab：邮箱、原密码、新密码、确认密码四个输入框，由ChangePasswordActivity读取并提交
 */
@SuppressLint("ValidFragment")
public class EmailPasswordFragment extends BaseFragment {

	Context context;

	public EmailPasswordFragment() {
	}

	/**
	 * When the system recreates a fragment it uses the no-argument constructor, so context is left
	 * null in that case.
	 */
	@SuppressLint("ValidFragment")
	public EmailPasswordFragment(Context context) {
		this.context = context;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// attachToRoot is false because the fragment manager adds the returned view to container
		// itself.
		return inflater.inflate(R.layout.fragment_changepassemail, container,
				false);
	}
}

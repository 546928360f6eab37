/*
 * Reacts to the login task's lifecycle for the login screen. On start it shows a progress dialog.
 * On success it records the login state and uid, stores the entered account and password, saves a
 * push device ID, starts the push service and closes the screen. On failure it hides the dialog
 * and toasts the message passed in.
 */
package com.movie.information.activity;

import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.widget.Toast;

import com.movie.information.bean.LoginBean;
import com.movie.information.common.DataBaseUtils;
import com.movie.information.common.Utils;
import com.movie.information.mqtt.PushService;
import com.movie.information.task.ResultCallback;

class LoginCallback implements ResultCallback<LoginBean> {

	final LoginActivity activity;

	/**
	 * 构造函数
	 * 
	 * @param activity
	 *            activity
	 */
	LoginCallback(LoginActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onStart(AsyncTask<?, ?, ?> task) {
		activity.progDialog.show();
	}

	@Override
	public void onSuccess(AsyncTask<?, ?, ?> task, LoginBean result) {
		activity.progDialog.dismiss();

		DataBaseUtils.setLoginState(activity.context, true);
		DataBaseUtils.setUid(activity.context, result.getUid());

		Utils.saveUserName(activity.context, activity.account);
		Utils.savePass(activity.context, activity.password);

		// 保存deviceID
		SharedPreferences settings = activity.getSharedPreferences(
				"BeijingPushService",
				android.content.Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = settings.edit();
		// When the server returns no device ID, one is built as uid/local device ID, so uid 42 and
		// device abc give "42/abc". The uid is read back after being stored above, which is why
		// setUid must come first.
		if (Utils.isEmpty(result.getDevice_id())) {
			editor.putString("deviceID",
					DataBaseUtils.getUid(activity.context) + "/"
							+ Utils.getDeviceID(activity.context));
		} else {
			editor.putString("deviceID", result.getDevice_id());
		}

		editor.commit();

		PushService.start(activity.getApplicationContext());

		activity.finish();
	}

	@Override
	public void onError(AsyncTask<?, ?, ?> task, Throwable error, String msg) {
		activity.progDialog.dismiss();
		// 提示登录失败
		Toast.makeText(activity.context, msg, Toast.LENGTH_SHORT).show();
	}
}

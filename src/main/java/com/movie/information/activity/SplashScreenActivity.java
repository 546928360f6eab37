/*
 * Splash screen that shows its layout and sends an empty message to SplashHandler 1000 ms later.
 * jumpToNext opens StartActivity when Utils.getIsNew reports true and MainTabActivity otherwise,
 * and finishes this activity in both cases.
 */
package com.movie.information.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;

import com.movie.bjmovieinformation.R;
import com.movie.information.common.Utils;

@SuppressLint("HandlerLeak")
public class SplashScreenActivity extends Activity {
	private Context context;
	private long lastBackTime = 0;
	private Handler handler = new SplashHandler(this);

	final void jumpToNext() {
		if (Utils.getIsNew(context)) {
			Intent intent = new Intent();
			intent.setClass(context, StartActivity.class);
			startActivity(intent);
			finish();
		} else {
			Intent intent = new Intent();
			intent.setClass(context, MainTabActivity.class);
			startActivity(intent);
			finish();
		}
	}

	/** Called when the activity is first created. */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_splashscreen);
		context = SplashScreenActivity.this;
		handler.sendEmptyMessageDelayed(0, 1000);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean handled = true;
		if ((keyCode == KeyEvent.KEYCODE_BACK) && (event.getRepeatCount() == 0)) {
			// Back must be pressed twice within 2000 ms to exit. For example, a press at 0 ms
			// shows the hint, a press at 1500 ms finishes and calls System.exit(0), and a press at
			// 2500 ms only shows the hint again. The first press always shows the hint because
			// lastBackTime starts at 0.
			if (System.currentTimeMillis() - lastBackTime > 2000) {
				Utils.toast(context, getString(R.string.exit_click_onesmore));
				lastBackTime = System.currentTimeMillis();
			} else {
				finish();
				System.exit(0);
			}
		} else {
			handled = super.onKeyDown(keyCode, event);
		}

		return handled;
	}
}

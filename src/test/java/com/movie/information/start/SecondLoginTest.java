/*
 * Two tests of the prompt shown when the account logs in on another device. The first goes end to
 * end: it registers and logs in a fresh phone number through ApiClient against the backend
 * replacement and starts the push client. It then logs the same account in under another device
 * id, so the backend publishes a type 5 push, and once the app has recorded that, starting the
 * main tabs opens LogoutDialogActivity, whose OK button leads to LoginActivity. The second skips
 * the backend, sends the main tabs' broadcast itself, and checks that the dialog's other button
 * leads back to the tabs.
 */
package com.movie.information.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import com.movie.bjmovieinformation.R;
import com.movie.information.TestSupport;
import com.movie.information.activity.LoginActivity;
import com.movie.information.activity.LogoutDialogActivity;
import com.movie.information.activity.MainTabActivity;
import com.movie.information.api.ApiClient;
import com.movie.information.common.DataBaseUtils;
import com.movie.information.common.Utils;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import backend.Backend;

/** The account logged in on another device: the push that says so brings LogoutDialogActivity. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = { RealTabs.Group.class, RealTabs.Host.class, RealTabs.Spec.class, RealTabs.Children.class })
public class SecondLoginTest {

	// Takes the next started intent off the application's queue, so each call consumes it, and
	// builds the dialog from that intent so that the dialog reads the extras it was started with.
	private static LogoutDialogActivity prompt(Application app) {
		Intent next = shadowOf(app).getNextStartedActivity();
		assertEquals(LogoutDialogActivity.class.getName(), next.getComponent().getClassName());
		return Robolectric.buildActivity(LogoutDialogActivity.class, next).setup().get();
	}

	@Test
	public void aLoginElsewhereIsPushedAndThePromptLeadsToLogin() throws Exception {
		Application app = Phone.boot();
		// Gives a different number on each run, since the backend refuses a type "1" captcha for a
		// number it already knows. Example: nanoTime/1000 = 1234567890123, and mod 100000000 that
		// is 67890123, so the number is "13767890123".
		String phone = "137" + String.format("%08d", System.nanoTime() / 1000 % 100000000);
		ApiClient api = new ApiClient();
		api.sendMessage(phone, "1");
		// The captcha that sendMessage placed in the backend's outbox is read back with codeFor,
		// since no real text message is sent.
		api.register(phone, "secret", Backend.codeFor(phone), "测试用户", "1", "device");
		String device = Utils.getDeviceID(app);
		String uid = new JSONObject(api.login(phone, "secret", device)).getJSONObject("data").getString("uid");
		DataBaseUtils.setUid(app, uid);
		DataBaseUtils.setLoginState(app, true);
		TestSupport.startPush(app, uid);

		// The backend pushes type 5 only when the user is still online under a different device
		// id, which the first login on this phone set up.
		api.login(phone, "secret", "another-phone");
		// The push reaches the app on another thread, so the test polls; the flag must be set and
		// the login state cleared before the tabs are started.
		TestSupport.idleUntil(() -> Utils.getIsLoginOtherDevice(app));
		assertFalse(DataBaseUtils.getLoginState(app));

		// the app comes to the front
		Robolectric.buildActivity(MainTabActivity.class).setup();
		LogoutDialogActivity dialog = prompt(app);
		assertTrue(((TextView) dialog.findViewById(R.id.tv_message)).getText().toString()
				.contains(Utils.getLoginOtherDeviceTime(app)));
		dialog.findViewById(R.id.tv_ok).performClick();
		assertEquals(LoginActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
		assertFalse(Utils.getIsLoginOtherDevice(app));
	}

	@Test
	public void theRunningTabsReceiveThePushAndThePromptLeadsBackToThem() throws Exception {
		Application app = Phone.boot();
		ActivityController<MainTabActivity> main = Robolectric.buildActivity(MainTabActivity.class).setup();
		// Drops whatever the tabs started while being set up, so the next started activity is the
		// one the broadcast brings.
		shadowOf(app).clearNextStartedActivities();

		app.sendBroadcast(new Intent("MainTabActivity").setPackage(app.getPackageName())
				.putExtra("push_type", "5").putExtra("time", "2015-06-01 12:00"));
		TestSupport.idleUntil(() -> shadowOf(app).peekNextStartedActivity() != null);
		LogoutDialogActivity dialog = prompt(app);
		assertEquals("您的账号已经于2015-06-01 12:00在其他设备登录",
				((TextView) dialog.findViewById(R.id.tv_message)).getText().toString());
		// tv_no must both start the tabs again and finish the dialog.
		dialog.findViewById(R.id.tv_no).performClick();
		Intent back = shadowOf(app).getNextStartedActivity();
		assertEquals(MainTabActivity.class.getName(), back.getComponent().getClassName());
		assertTrue(dialog.isFinishing());
		// Ends the tabs activity that this test built.
		main.pause().stop().destroy();
	}
}

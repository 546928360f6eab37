/*
 * Logs in through LoginActivity's name and password fields for an account that is first registered
 * on the backend. A wrong password leaves no trace: the refusal toast appears, the login flag
 * stays false, no service starts and the screen stays open. The right password, typed into the
 * same screen, finishes the activity, records the uid and user name, keeps the password out of the
 * preferences file and starts PushService.
 */
package com.movie.information.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.view.View;

import com.movie.bjmovieinformation.R;
import com.movie.information.TestSupport;
import com.movie.information.activity.LoginActivity;
import com.movie.information.common.DataBaseUtils;
import com.movie.information.common.Utils;
import com.movie.information.mqtt.PushService;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Log in from LoginActivity with the password. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {

	@Before
	public void setUp() {
		TestSupport.phone();
	}

	@Test
	public void theRightPasswordLogsInAndAWrongOneIsRefused() throws Exception {
		Application app = RuntimeEnvironment.getApplication();
		String phone = Accounts.newPhone();
		String uid = Accounts.register(phone, "secret_1");
		LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
		// The fields are looked up under the activity's content view, which Accounts.type takes as
		// the container.
		View screen = activity.findViewById(android.R.id.content);
		Accounts.type(activity, screen, R.id.login_ed1, phone);
		Accounts.type(activity, screen, R.id.login_ed2, "wrong_pass");
		activity.findViewById(R.id.btn_login).performClick();
		// The login answer arrives asynchronously, so the test idles until the refusal toast has
		// been shown.
		TestSupport.idleUntil(() -> ShadowToast.showedToast("密码错误"));
		assertFalse(DataBaseUtils.getLoginState(app));
		// getNextStartedService removes what it returns from the queue; because it is empty here,
		// the check below reads the first service started after the successful login.
		assertNull(shadowOf(app).getNextStartedService());
		assertFalse(activity.isFinishing());

		// Only the password is retyped; the phone number from the failed attempt is still in the
		// first field.
		Accounts.type(activity, screen, R.id.login_ed2, "secret_1");
		activity.findViewById(R.id.btn_login).performClick();
		TestSupport.idleUntil(activity::isFinishing);
		// kept in the local database and preferences, where the next start reads them
		assertTrue(DataBaseUtils.getLoginState(app));
		assertEquals(uid, DataBaseUtils.getUid(app));
		assertEquals(phone, Utils.getUserName(app));
		// containsValue scans every entry in SP_FILE, so the plain password must not be stored
		// there under any key.
		assertFalse(app.getSharedPreferences(Utils.SP_FILE, 0).getAll().containsValue("secret_1"));
		// The push service starts only after a successful login, as the empty queue after the
		// refusal showed.
		assertEquals(PushService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
	}
}

/*
 * Registers by phone from RegistrationActivity: it requests a code, submits a wrong one through
 * RegistrationCommitActivity and checks the refusal, then submits the right one. Success opens
 * RegistSucssessActivity for a result, stores the login state, uid and user name, starts
 * PushService and gives the backend a working password. The success screen, built from that
 * intent, stays open.
 */
package com.movie.information.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;

import com.movie.bjmovieinformation.R;
import com.movie.information.TestSupport;
import com.movie.information.activity.RegistSucssessActivity;
import com.movie.information.activity.RegistrationActivity;
import com.movie.information.activity.RegistrationCommitActivity;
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

import backend.Backend;

/** Register by phone from RegistrationActivity, through RegistrationCommitActivity. */
@RunWith(RobolectricTestRunner.class)
public class RegisterByPhoneTest {

	@Before
	public void setUp() {
		TestSupport.phone();
	}

	@Test
	public void aPhoneWithItsCodeRegistersAndIsLoggedIn() throws Exception {
		Application app = RuntimeEnvironment.getApplication();
		String phone = Accounts.newPhone();
		RegistrationActivity activity = Robolectric.buildActivity(RegistrationActivity.class).setup().get();
		View page = Accounts.page(activity, R.id.btn_phoneregister);
		Accounts.type(activity, page, R.id.et_userName, phone);
		page.findViewById(R.id.btn_phoneCode).performClick();
		// The code request completes asynchronously; the toast confirms it before the backend is
		// asked for the code.
		TestSupport.idleUntil(() -> ShadowToast.showedToast("获取验证码请求已发送，请查看短信！"));
		String code = Backend.codeFor(phone);

		// The wrong code is chosen to differ from the real one: if the backend issued 000000 the
		// test types 111111, and otherwise it types 000000.
		Accounts.type(activity, page, R.id.et_phoneCode, code.equals("000000") ? "111111" : "000000");
		Accounts.type(activity, page, R.id.et_pass, "secret_1");
		page.findViewById(R.id.btn_phoneregister).performClick();
		// Each press of register passes through a new RegistrationCommitActivity, which
		// Accounts.commit completes with the name.
		RegistrationCommitActivity refused = Accounts.commit(activity, "张三");
		TestSupport.idleUntil(() -> ShadowToast.showedToast("验证码错误"));
		assertNull(shadowOf(refused).getNextStartedActivity());
		// The refused code must leave the user logged out and without a next screen.
		assertFalse(DataBaseUtils.getLoginState(app));

		// The same page is reused; only the code field is corrected before registering again.
		Accounts.type(activity, page, R.id.et_phoneCode, code);
		page.findViewById(R.id.btn_phoneregister).performClick();
		RegistrationCommitActivity commit = Accounts.commit(activity, "张三");
		// The check peeks so the started intent stays queued for startedForResult.
		TestSupport.idleUntil(() -> shadowOf(commit).peekNextStartedActivity() != null);
		Intent next = Accounts.startedForResult(commit);
		assertEquals(RegistSucssessActivity.class.getName(), next.getComponent().getClassName());
		assertTrue(DataBaseUtils.getLoginState(app));
		assertNotNull(DataBaseUtils.getUid(app));
		assertEquals(phone, Utils.getUserName(app));
		// A successful registration starts the push service, as a login does.
		assertEquals(PushService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
		assertNull(Accounts.loginRefusal(phone, "secret_1"));
		// The success screen is built from the exact intent the commit screen started.
		RegistSucssessActivity shown = Robolectric.buildActivity(RegistSucssessActivity.class, next).setup().get();
		assertFalse(shown.isFinishing());
	}
}

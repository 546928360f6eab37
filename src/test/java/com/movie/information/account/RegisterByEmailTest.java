/*
 * Registers by email from RegistrationActivity's second tab and finishes through
 * RegistrationCommitActivity. The first registration opens RegistSucssessActivity for a result,
 * logs the user in locally and makes the password work on the backend. Registering the same
 * address a second time ends in the already-registered toast, and no next screen starts.
 */
package com.movie.information.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.View;

import com.movie.bjmovieinformation.R;
import com.movie.information.TestSupport;
import com.movie.information.activity.RegistSucssessActivity;
import com.movie.information.activity.RegistrationActivity;
import com.movie.information.activity.RegistrationCommitActivity;
import com.movie.information.common.DataBaseUtils;
import com.movie.information.common.Utils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Register by email from RegistrationActivity's email tab; an address already registered is refused. */
@RunWith(RobolectricTestRunner.class)
public class RegisterByEmailTest {

	@Before
	public void setUp() {
		TestSupport.phone();
	}

	/**
	 * Runs the whole email form for one address with a fixed password and returns the commit
	 * screen, whose outcome the caller waits for.
	 */
	private static RegistrationCommitActivity register(String email) throws Exception {
		RegistrationActivity activity = Robolectric.buildActivity(RegistrationActivity.class).setup().get();
		activity.findViewById(R.id.btn2).performClick();
		// The tab switch is let settle before the email page is looked up.
		shadowOf(Looper.getMainLooper()).idle();
		View page = Accounts.page(activity, R.id.btn_emailregister);
		Accounts.type(activity, page, R.id.et_userName, email);
		Accounts.type(activity, page, R.id.et_pass, "secret_1");
		page.findViewById(R.id.btn_emailregister).performClick();
		// The display name goes to Accounts.commit, which returns the RegistrationCommitActivity
		// that the test then watches.
		return Accounts.commit(activity, "李四");
	}

	@Test
	public void anEmailRegistersOnceOnly() throws Exception {
		Application app = RuntimeEnvironment.getApplication();
		String email = Accounts.newEmail();
		RegistrationCommitActivity commit = register(email);
		// peekNextStartedActivity leaves the intent queued, so startedForResult can still read it
		// afterwards.
		TestSupport.idleUntil(() -> shadowOf(commit).peekNextStartedActivity() != null);
		assertEquals(RegistSucssessActivity.class.getName(),
				Accounts.startedForResult(commit).getComponent().getClassName());
		assertTrue(DataBaseUtils.getLoginState(app));
		assertEquals(email, Utils.getUserName(app));
		// The registration also logs the user in locally and leaves a password the backend
		// accepts.
		assertNull(Accounts.loginRefusal(email, "secret_1"));

		RegistrationCommitActivity again = register(email);
		TestSupport.idleUntil(() -> ShadowToast.showedToast("该邮箱已注册"));
		// A refused registration must not move on to any screen.
		assertNull(shadowOf(again).getNextStartedActivity());
	}
}

/*
 * Resets a forgotten password through ForgetPasswordActivity, by phone code and by email, and
 * judges each result only by asking the backend whether a password logs in. The phone path
 * requests a code, reads it with Backend.codeFor, is refused once for a mismatched repeat and then
 * finishes on a match. After that the new password logs in and the old one gets the wrong-password
 * answer. The email path takes effect only once the mailed link is opened. A second test recreates
 * the screen before using it and checks that the recreated instance still sends the code and
 * accepts the reset.
 */
package com.movie.information.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import com.movie.bjmovieinformation.R;
import com.movie.information.TestSupport;
import com.movie.information.activity.ForgetPasswordActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import backend.Backend;

/** Recover the password from ForgetPasswordActivity, by a phone code and by email. */
@RunWith(RobolectricTestRunner.class)
public class RecoverPasswordTest {

	@Before
	public void setUp() {
		TestSupport.phone();
	}

	@Test
	public void aRecoveredPasswordLogsInAndTheOldOneNoLonger() throws Exception {
		String phone = Accounts.newPhone();
		Accounts.register(phone, "old_pass1");
		ForgetPasswordActivity activity = Robolectric.buildActivity(ForgetPasswordActivity.class).setup().get();
		// The page holding the reset button also holds the name, code and password fields used
		// below.
		View page = Accounts.page(activity, R.id.btn_phoneforget);
		Accounts.type(activity, page, R.id.et_userName, phone);
		page.findViewById(R.id.btn_phoneCode).performClick();
		// The code request completes asynchronously; the test waits for its confirmation toast
		// before reading the code.
		TestSupport.idleUntil(() -> ShadowToast.showedToast("获取验证码请求已发送，请查看短信！"));
		Accounts.type(activity, page, R.id.et_phoneCode, Backend.codeFor(phone));
		Accounts.type(activity, page, R.id.et_pass, "new_pass1");
		Accounts.type(activity, page, R.id.et_pass_again, "new_pass2");
		page.findViewById(R.id.btn_phoneforget).performClick();
		// With new_pass1 against new_pass2 the refusal is shown at once, before any server call is
		// awaited.
		assertEquals("两次密码不符", ShadowToast.getTextOfLatestToast());
		Accounts.type(activity, page, R.id.et_pass_again, "new_pass1");
		page.findViewById(R.id.btn_phoneforget).performClick();
		TestSupport.idleUntil(activity::isFinishing);
		assertEquals("密码重置成功请牢记密码", ShadowToast.getTextOfLatestToast());
		assertNull(Accounts.loginRefusal(phone, "new_pass1"));
		// The account keeps one password: the reset turned old_pass1 from accepted to refused.
		assertEquals("密码错误", Accounts.loginRefusal(phone, "old_pass1"));

		// by email: the new password holds once the mailed link is opened
		String email = Accounts.newEmail();
		// A fresh email account starts with the same old_pass1, so the checks below mirror the
		// phone path.
		Accounts.register(email, "old_pass1");
		ForgetPasswordActivity byMail = Robolectric.buildActivity(ForgetPasswordActivity.class).setup().get();
		byMail.findViewById(R.id.btn2).performClick();
		// Idling the main looper lets the tab switch settle before the email page is looked up.
		shadowOf(Looper.getMainLooper()).idle();
		View mailPage = Accounts.page(byMail, R.id.btn_emailforget);
		Accounts.type(byMail, mailPage, R.id.et_userName, email);
		Accounts.type(byMail, mailPage, R.id.et_pass, "new_pass1");
		// The email page has a single password field and no repeat field or code.
		mailPage.findViewById(R.id.btn_emailforget).performClick();
		TestSupport.idleUntil(byMail::isFinishing);
		// Only the start of the toast is fixed, so the check uses startsWith.
		assertTrue(ShadowToast.getTextOfLatestToast().startsWith("邮箱找回成功"));
		// Until the link is opened the old password still works, even though the activity has
		// already finished.
		assertNull(Accounts.loginRefusal(email, "old_pass1"));
		// The mailed link is opened with the code the backend issued for this address.
		Accounts.open(Backend.codeFor(email));
		assertNull(Accounts.loginRefusal(email, "new_pass1"));
		assertEquals("密码错误", Accounts.loginRefusal(email, "old_pass1"));
	}

	@Test
	public void aTurnedScreenStillSendsTheCode() throws Exception {
		// the user turns the phone on the recovery screen: it comes back and still sends the code
		String phone = Accounts.newPhone();
		Accounts.register(phone, "old_pass1");
		ActivityController<ForgetPasswordActivity> screen = Robolectric.buildActivity(ForgetPasswordActivity.class).setup();
		// recreate destroys the activity and builds a new one, as a screen rotation does.
		screen.recreate();
		// get is called after recreate so that it returns the new instance, not the destroyed one.
		ForgetPasswordActivity activity = screen.get();
		View page = Accounts.page(activity, R.id.btn_phoneCode);
		Accounts.type(activity, page, R.id.et_userName, phone);
		page.findViewById(R.id.btn_phoneCode).performClick();
		TestSupport.idleUntil(() -> ShadowToast.showedToast("获取验证码请求已发送，请查看短信！"));
		// and the code, the new password twice and the submit reset the password
		Accounts.type(activity, page, R.id.et_phoneCode, Backend.codeFor(phone));
		Accounts.type(activity, page, R.id.et_pass, "new_pass1");
		// This time the repeat matches on the first submit, so there is no refusal step.
		Accounts.type(activity, page, R.id.et_pass_again, "new_pass1");
		page.findViewById(R.id.btn_phoneforget).performClick();
		TestSupport.idleUntil(activity::isFinishing);
		assertNull(Accounts.loginRefusal(phone, "new_pass1"));
	}
}

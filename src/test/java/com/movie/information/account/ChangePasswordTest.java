/*
 * Drives ChangePasswordActivity's phone-code page for a logged-in account: it registers the
 * account through Accounts, marks it logged in with DataBaseUtils, requests an SMS code and reads
 * that code back with Backend.codeFor. Two submits, one with the repeat field empty and one with a
 * different repeat, are refused, and the old password still logs in afterwards. A matching repeat
 * finishes the activity, stores the new password locally, and from then on the backend accepts
 * only the new password.
 */
package com.movie.information.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.view.View;
import android.widget.Button;

import com.movie.bjmovieinformation.R;
import com.movie.information.TestSupport;
import com.movie.information.activity.ChangePasswordActivity;
import com.movie.information.common.DataBaseUtils;
import com.movie.information.common.Utils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import backend.Backend;

/** Change the password while logged in, from ChangePasswordActivity's phone tab. */
@RunWith(RobolectricTestRunner.class)
public class ChangePasswordTest {

	@Before
	public void setUp() {
		TestSupport.phone();
	}

	@Test
	public void theNewPasswordReplacesTheOldOnceTheRepeatMatches() throws Exception {
		String phone = Accounts.newPhone();
		Application app = RuntimeEnvironment.getApplication();
		// The activity serves a logged-in user, so the uid returned by register and the login flag
		// are written locally before it is built.
		DataBaseUtils.setUid(app, Accounts.register(phone, "old_pass1"));
		DataBaseUtils.setLoginState(app, true);
		ChangePasswordActivity activity = Robolectric.buildActivity(ChangePasswordActivity.class).setup().get();
		// Every later lookup and click goes through the page that Accounts.page returns for this
		// button id.
		View page = Accounts.page(activity, R.id.btn_phoneCode);
		Accounts.type(activity, page, R.id.et_userName, phone);
		page.findViewById(R.id.btn_phoneCode).performClick();
		// The code request completes asynchronously, so the test idles until its confirmation
		// toast has been shown.
		TestSupport.idleUntil(() -> ShadowToast.showedToast("获取验证码请求已发送，请查看短信！"));
		// Reading the code the backend issued for this phone lets the test type it without an SMS.
		Accounts.type(activity, page, R.id.et_phoneCode, Backend.codeFor(phone));
		Accounts.type(activity, page, R.id.et_oldpass, "old_pass1");
		Accounts.type(activity, page, R.id.et_pass, "new_pass1");
		// The submit button is found on the headbar by its label text.
		Button submit = Accounts.headBarButton(activity, R.id.headbar, "提交");
		submit.performClick();
		// The repeat field is still empty at this point, so the first submit ends in the mismatch
		// toast without any idling.
		assertEquals("两次密码不符", ShadowToast.getTextOfLatestToast());
		Accounts.type(activity, page, R.id.et_pass_again, "new_pass2");
		submit.performClick();
		assertEquals("两次密码不符", ShadowToast.getTextOfLatestToast());
		// A null refusal means the login succeeds, so two refused submits have left the old
		// password working.
		assertNull(Accounts.loginRefusal(phone, "old_pass1"));

		Accounts.type(activity, page, R.id.et_pass_again, "new_pass1");
		submit.performClick();
		// Finishing the activity is the signal that the change completed.
		TestSupport.idleUntil(activity::isFinishing);
		assertEquals("密码修改成功请牢记密码", ShadowToast.getTextOfLatestToast());
		assertEquals("new_pass1", Utils.getPass(app));
		assertNull(Accounts.loginRefusal(phone, "new_pass1"));
		// Once the change is done, the old password gets the wrong-password answer.
		assertEquals("密码错误", Accounts.loginRefusal(phone, "old_pass1"));
	}
}

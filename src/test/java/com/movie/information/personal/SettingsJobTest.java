/*
 * Checks the system notification list and the settings screen reached from the personal centre,
 * each after logging in through TestSupport. Screens are started by clicks and built with
 * PersonalCentreJobTest.start, which takes the latest start from the for-result queue. The
 * settings test walks feedback, clearing the cache, the voice switch, sharing and logging out in
 * one sequence on the same settings screen, so each step begins from the state the one before
 * left.
 */
package com.movie.information.personal;

import static com.movie.information.personal.PersonalCentreJobTest.rows;
import static com.movie.information.personal.PersonalCentreJobTest.start;
import static com.movie.information.personal.PersonalCentreJobTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;

import com.movie.bjmovieinformation.R;
import com.movie.information.TestSupport;
import com.movie.information.activity.SettingsAcitvity;
import com.movie.information.activity.SystemNotifyActivity;
import com.movie.information.activity.TabHost5Activity;
import com.movie.information.common.DataBaseUtils;
import com.movie.information.common.Utils;
import com.movie.information.mqtt.PushService;
import com.movie.information.view.PullDownView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** System notifications; settings with feedback, cache, voice, share and log out. */
@RunWith(RobolectricTestRunner.class)
public class SettingsJobTest {

	@Test
	public void systemNotificationsListAndOpen() throws Exception {
		TestSupport.logIn(TestSupport.phone());
		SystemNotifyActivity notices = Robolectric.buildActivity(SystemNotifyActivity.class).setup().get();
		ListView list = ((PullDownView) notices.findViewById(R.id.listview)).getListView();
		// The notices load from the backend; rows unwraps the header adapter, so exactly one
		// notice is expected.
		TestSupport.idleUntil(() -> list.getAdapter() != null && rows(list).getCount() == 1);
		// Clicks list position 1 and builds the detail screen the click started.
		list.getOnItemClickListener().onItemClick(list, null, 1, 1);
		Activity detail = start(notices);
		assertEquals("欢迎使用本应用", text(detail, R.id.tv_content));
	}

	@Test
	public void settingsFeedbackCacheVoiceShareAndLogOut() throws Exception {
		Application app = TestSupport.phone();
		TestSupport.logIn(app);
		TabHost5Activity centre = Robolectric.buildActivity(TabHost5Activity.class).setup().get();
		TestSupport.idleUntil(() -> "测试用户".equals(text(centre, R.id.name_tv)));
		centre.findViewById(R.id.personalcenter_btn11).performClick();
		SettingsAcitvity settings = (SettingsAcitvity) start(centre);

		settings.findViewById(R.id.feedback).performClick();
		Activity feedback = start(settings);
		feedback.findViewById(R.id.headbar).findViewById(10002).performClick();
		// Empty feedback is refused with a toast; the typed text is then sent, and the screen
		// finishes with a thank-you toast.
		assertEquals("内容不能为空", ShadowToast.getTextOfLatestToast());
		((EditText) feedback.findViewById(R.id.et_feedback)).setText("希望增加夜间模式");
		feedback.findViewById(R.id.headbar).findViewById(10002).performClick();
		TestSupport.idleUntil(feedback::isFinishing);
		assertEquals("谢谢您的反馈", ShadowToast.getTextOfLatestToast());

		settings.findViewById(R.id.clean_cache).performClick();
		// The cache dialog is awaited until it shows its single button, and tapping that button
		// must close it.
		TestSupport.idleUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
				&& ShadowDialog.getLatestDialog().findViewById(R.id.dialog_singleBtn) != null);
		ShadowDialog.getLatestDialog().findViewById(R.id.dialog_singleBtn).performClick();
		assertFalse(ShadowDialog.getLatestDialog().isShowing());

		CheckBox voice = (CheckBox) settings.findViewById(R.id.cb_voice);
		// Whatever state the voice box starts in is flipped, then both the stored setting and a
		// newly built settings screen must show the flipped value.
		boolean was = voice.isChecked();
		voice.performClick();
		assertEquals(!was, Utils.getIsVoice(app));
		SettingsAcitvity reopened = Robolectric.buildActivity(SettingsAcitvity.class).setup().get();
		assertEquals(!was, ((CheckBox) reopened.findViewById(R.id.cb_voice)).isChecked());

		settings.findViewById(R.id.recommend).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		// After the share click and an idle of the main looper, the latest toast must end with
		// "completed at ACTION_SHARE".
		assertTrue(ShadowToast.getTextOfLatestToast(), ShadowToast.getTextOfLatestToast().endsWith("completed at ACTION_SHARE"));

		// The push service's isStarted flag is set before logging out; after the log out,
		// PushService must have been started with the STOP action.
		app.getSharedPreferences("BeijingPushService", 0).edit().putBoolean("isStarted", true).commit();
		settings.findViewById(R.id.logout_btn).performClick();
		ShadowDialog.getLatestDialog().findViewById(R.id.tv_ok).performClick();
		// The log out is confirmed with tv_ok, the login state is polled until it is false, and
		// then the stored uid must be empty.
		TestSupport.idleUntil(() -> !DataBaseUtils.getLoginState(app));
		assertEquals("", DataBaseUtils.getUid(app));
		Intent stop = shadowOf(app).getNextStartedService();
		assertEquals(PushService.class.getName(), stop.getComponent().getClassName());
		assertEquals("com.movie.information.mqtt.STOP", stop.getAction());
	}
}

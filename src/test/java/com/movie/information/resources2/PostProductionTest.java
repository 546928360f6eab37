/*
 * Exercises the post-production (type 13) screens against the backend. The first test runs the
 * shared listJob with categories 1301 and 1302 through the rl_category1 filter. It then opens the
 * newest listing and checks its fields, its image viewer, and collecting by a second registered
 * user. The second test publishes one listing as one user, logs in and opens its detail. There it
 * checks the share toast, the call intent to the listing's phone, the chat intent addressed to the
 * publisher, and the link to the publisher's business card.
 */
package com.movie.information.resources2;

import static com.movie.information.resources2.Listings.*;
import static org.junit.Assert.assertEquals;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.widget.ListView;

import com.movie.bjmovieinformation.R;
import com.movie.information.TestSupport;
import com.movie.information.activity.BusinessCardActivity;
import com.movie.information.activity.ChatTemporaryActivity;
import com.movie.information.activity.ResourcePostProductionDetailActivity;
import com.movie.information.activity.ResourcePostProductionListActivity;
import com.movie.information.api.ApiClient;
import com.movie.information.bean.BusinessCardDetailBean;
import com.movie.information.chat.MessageTemporaryBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** Post-production listings (type 13): list by category, detail, collecting; share, call, message, card. */
@RunWith(RobolectricTestRunner.class)
public class PostProductionTest {

	@Test
	public void listFiltersOpensAndCollects() throws Exception {
		TestSupport.phone();
		String uid = TestSupport.registerUser("pw");
		// City 3 goes both into each published listing and into the screen's city_id extra, so the
		// published listings match what the screen asks for.
		Shown<ResourcePostProductionListActivity> list = listJob((c, name, images) -> new ApiClient()
				.addFilmPostProduction("13", "3", c, name, "特效,合成", "三维特效", "西湖路2号", images, "张", "137", uid, "d"),
				"1301", "1302", "后期", ResourcePostProductionListActivity.class, new Intent().putExtra("title", "后期制作")
						.putExtra("city_id", "3").putExtra("type_id", "13"), R.id.rl_category1, 2, R.id.tv_title);

		ResourcePostProductionDetailActivity detail = detail(list.screen, 0, ResourcePostProductionDetailActivity.class);
		assertEquals("后期乙", field(detail, R.id.tv_name));
		assertEquals("西湖路2号", field(detail, R.id.tv_address));
		assertEquals("张", field(detail, R.id.tv_contact_name));
		showsImages(detail, R.id.rl_lookimg);
		// The collecting check runs as a second, freshly registered user, so nothing that user
		// collected earlier can match the listing.
		collectAndUncollect(detail, TestSupport.registerUser("pw"), "13", list.id);
	}

	@Test
	public void sharesCallsMessagesAndOpensThePublishersCard() throws Exception {
		Application app = TestSupport.phone();
		String publisher = TestSupport.registerUser("pw");
		// This listing is published in city 2, the city the list below is opened with. Its phone
		// 133 is what the call check expects.
		new ApiClient().addFilmPostProduction("13", "2", "1301", "配音棚", "配音", "专业配音", "徐汇路5号", "[]",
				"周", "133", publisher, "d");
		TestSupport.logIn(app);
		ResourcePostProductionListActivity list = open(ResourcePostProductionListActivity.class,
				new Intent().putExtra("city_id", "2").putExtra("type_id", "13"));
		waitRows(list, 1);
		ListView rows = list(list);
		// Position 1 skips the list's one header. detail() isn't used here because the test needs
		// the ActivityController to pause and resume the detail.
		rows.performItemClick(row(list, 0), 1, 0);
		ActivityController<ResourcePostProductionDetailActivity> detail = Robolectric
				.buildActivity(ResourcePostProductionDetailActivity.class, started(list)).setup();
		ResourcePostProductionDetailActivity screen = detail.get();

		screen.findViewById(SHARE).performClick();
		// The toast text is the only sign the share finished, so the test waits for it.
		TestSupport.idleUntil(() -> "Share completed at ACTION_SHARE".equals(ShadowToast.getTextOfLatestToast()));

		screen.findViewById(R.id.rl_call).performClick();
		Intent call = shadowOf(screen).getNextStartedActivity();
		assertEquals("android.intent.action.CALL", call.getAction());
		assertEquals("tel:133", call.getDataString());
		// Pausing and resuming brings the detail back to the foreground, as returning from the
		// dialer would, before the next button is tried.
		detail.pause().resume();

		screen.findViewById(R.id.rl_leave).performClick();
		Intent chat = shadowOf(screen).getNextStartedActivity();
		assertEquals(ChatTemporaryActivity.class.getName(), chat.getComponent().getClassName());
		MessageTemporaryBean to = (MessageTemporaryBean) chat.getSerializableExtra("MessageTemporaryListBean");
		// The chat is addressed by target id to the publisher's uid, not to the logged-in user.
		assertEquals(publisher, to.getTargetId());
		detail.pause().resume();

		assertEquals("个人主页", field(screen, R.id.tv_homepage));
		screen.findViewById(R.id.ll_personalpage).performClick();
		Intent card = started(screen);
		assertEquals(BusinessCardActivity.class.getName(), card.getComponent().getClassName());
		// The card is passed as a serialized BusinessCardDetailBean under the "bean" extra.
		assertEquals("测试用户", ((BusinessCardDetailBean) card.getSerializableExtra("bean")).getName());
	}
}

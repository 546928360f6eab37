/*
 * Covers the notices screen opened from the home tab. It has an urgent list and an ordinary list,
 * each on a fragment page of a ViewPager, which load 20 rows first and more on onMore. The first
 * test seeds 21 notices of each kind, with pictures only on number 21, and checks paging, the
 * image viewer, tab switching and the ordinary detail. The second test checks that both lists load
 * again after the activity is recreated. Fragments are looked up by the pager's page tags, which
 * exist only once the pager has built its pages.
 */
package com.movie.information.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.movie.bjmovieinformation.R;
import com.movie.information.TestSupport;
import com.movie.information.activity.EmergencyNoticesFragment;
import com.movie.information.activity.NoticeActivity;
import com.movie.information.activity.OrdinaryNoticeFragment;
import com.movie.information.activity.ResourceRecruitDetailActivity;
import com.movie.information.activity.TabHost1Activity;
import com.movie.information.activity.ViewPagerActivity;
import com.movie.information.api.ApiClient;
import com.movie.information.view.PullDownView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** Notices from the home tab: urgent and ordinary lists page by page, one opened. */
@RunWith(RobolectricTestRunner.class)
public class NoticesJobTest {

	/**
	 * A JSON array of two image URLs. Only notice 21 of each kind carries it.
	 */
	private static final String PICS = "[\"http://img.example/files/a.png\",\"http://img.example/files/b.png\"]";

	@Test
	public void urgentAndOrdinaryNoticesPageAndOneOpensWithTextAndImages() throws Exception {
		TestSupport.phone();
		String uid = TestSupport.registerUser("pw");
		ApiClient api = new ApiClient();
		for (int i = 1; i <= 21; i++) {
			// Only number 21, the newest and so the first row shown, gets pictures. The other 20
			// carry an empty array.
			api.addRecruitmentPressing("21", "急招场务" + i, i == 21 ? PICS : "[]", uid, "d");
			api.addRecruitmentOrdinary("1", "招募群演" + i, "", i == 21 ? PICS : "[]", "三天戏" + i, "周", "13800000005", uid, "d");
		}
		TabHost1Activity home = Robolectric.buildActivity(TabHost1Activity.class).setup().get();
		home.findViewById(R.id.guding_btn2).performClick();
		// shown before resumed: onResume loads both pages, whose views the pager makes once the window shows
		NoticeActivity notices = Robolectric.buildActivity(NoticeActivity.class, shadowOf(home).getNextStartedActivity())
				.create().start().postCreate(null).visible().resume().get();

		EmergencyNoticesFragment urgent = (EmergencyNoticesFragment) page(notices, 0);
		ListView urgentList = ((PullDownView) urgent.getView().findViewById(R.id.listview_emergencynotices)).getListView();
		TestSupport.idleUntil(() -> Rows.of(urgentList).size() == 20);
		// The first data row's view is built from the adapter so its inner views can be reached.
		// Rows would only return their text.
		View first = urgentList.getAdapter().getView(urgentList.getHeaderViewsCount(), null, urgentList);
		assertEquals("急招场务21", ((TextView) first.findViewById(R.id.en_content)).getText().toString());
		first.findViewById(R.id.img2).performClick();
		Intent viewer = shadowOf(notices).getNextStartedActivity();
		assertEquals(ViewPagerActivity.class.getName(), viewer.getComponent().getClassName());
		// The viewer gets the whole URL list, and item 1 of that list is the second URL in PICS,
		// the one for img2.
		assertEquals("http://img.example/files/b.png", viewer.getStringArrayListExtra("image_urls").get(1));
		urgent.onMore();
		TestSupport.idleUntil(() -> Rows.of(urgentList).size() > 20);
		// Row 20 is the first row of the second page. The trailing bar keeps 急招场务1 from matching
		// 10 to 19 or 21.
		assertTrue(Rows.of(urgentList).get(20).contains("急招场务1|"));

		// the 普通通告 tab turns the page to the ordinary notices
		RadioButton urgentTab = (RadioButton) notices.findViewById(R.id.noticie_rb1);
		notices.findViewById(R.id.noticie_rb2).performClick();
		// The tab tap moves the pager to page 1 and unchecks the urgent tab.
		assertEquals(1, ((ViewPager) notices.findViewById(R.id.notice_pager)).getCurrentItem());
		assertFalse(urgentTab.isChecked());

		OrdinaryNoticeFragment ordinary = (OrdinaryNoticeFragment) page(notices, 1);
		ListView ordinaryList = ((PullDownView) ordinary.getView().findViewById(R.id.listview_equipment)).getListView();
		TestSupport.idleUntil(() -> Rows.of(ordinaryList).size() == 20);
		ordinary.onMore();
		TestSupport.idleUntil(() -> Rows.of(ordinaryList).size() > 20);
		// The newest ordinary notice stays first after the second page is appended.
		assertTrue(Rows.of(ordinaryList).get(0).contains("招募群演21"));
		ordinaryList.performItemClick(null, ordinaryList.getHeaderViewsCount(), 0);
		TestSupport.idleUntil(() -> shadowOf(notices).peekNextStartedActivity() != null);
		Intent detail = shadowOf(notices).getNextStartedActivity();
		ResourceRecruitDetailActivity shown = Robolectric.buildActivity(ResourceRecruitDetailActivity.class, detail).setup().get();
		assertEquals("招募群演21", ((TextView) shown.findViewById(R.id.tv_name)).getText().toString());
		// Only the start of the brief is compared with the content passed when seeding.
		assertTrue(((TextView) shown.findViewById(R.id.tv_brief)).getText().toString().startsWith("三天戏21"));
		shown.findViewById(R.id.rl_lookimg).performClick();
		// The detail's image button hands both seeded picture URLs to the viewer.
		assertEquals(2, shadowOf(shown).getNextStartedActivity().getStringArrayListExtra("image_urls").size());
	}

	@Test
	public void noticesScreenTurnedShowsBothListsAgain() throws Exception {
		// the user turns the phone on the notices screen: it comes back with the urgent and ordinary notices
		TestSupport.phone();
		String uid = TestSupport.registerUser("pw");
		ApiClient api = new ApiClient();
		api.addRecruitmentPressing("21", "急招场务", "[]", uid, "d");
		api.addRecruitmentOrdinary("1", "招募群演", "", "[]", "三天戏", "周", "13800000005", uid, "d");
		// Same lifecycle order as the first test, so the pager has created both fragments before
		// page() looks them up.
		ActivityController<NoticeActivity> screen = Robolectric.buildActivity(NoticeActivity.class)
				.create().start().postCreate(null).visible().resume();
		ListView shown = ((PullDownView) page(screen.get(), 0).getView().findViewById(R.id.listview_emergencynotices)).getListView();
		TestSupport.idleUntil(() -> Rows.of(shown).size() == 1);

		// recreate replaces the activity with a new instance. screen.get() then returns that
		// instance, so every view is looked up again.
		screen.recreate();
		NoticeActivity notices = screen.get();
		ListView urgentList = ((PullDownView) page(notices, 0).getView().findViewById(R.id.listview_emergencynotices)).getListView();
		TestSupport.idleUntil(() -> Rows.of(urgentList).size() == 1);
		assertTrue(Rows.of(urgentList).get(0).contains("急招场务"));
		// The ordinary list is found on page 1, so the recreated pager rebuilt that fragment too.
		ListView ordinaryList = ((PullDownView) page(notices, 1).getView().findViewById(R.id.listview_equipment)).getListView();
		TestSupport.idleUntil(() -> Rows.of(ordinaryList).size() == 1);
		assertTrue(Rows.of(ordinaryList).get(0).contains("招募群演"));
	}

	private static Fragment page(NoticeActivity notices, int i) {
		// The tag has the form android:switcher:<pager id>:<position>. findFragmentByTag returns
		// null while that page has not been created.
		return notices.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.notice_pager + ":" + i);
	}
}

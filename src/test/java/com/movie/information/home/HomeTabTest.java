/*
 * Exercises the home tab against the backend. It covers the located city shown on the button with
 * id 10001, the banner ad and the bottom ads that open pages in the web view, and a category
 * button that opens a media list filtered to the selected city. It also covers the city chooser
 * with its letter index, its domestic and overseas pages and its search. Each test starts from a
 * fresh phone set up in start(). The chosen city is kept by Utils for the application, so a home
 * screen built later shows the same city.
 */
package com.movie.information.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.movie.bjmovieinformation.R;
import com.movie.information.TestSupport;
import com.movie.information.activity.ChooseCityActivity;
import com.movie.information.activity.ResourceMediaListActivity;
import com.movie.information.activity.TabHost1Activity;
import com.movie.information.activity.WebViewActivity;
import com.movie.information.api.ApiClient;
import com.movie.information.common.Utils;
import com.movie.information.view.PullDownView;

import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import backend.Backend;

/** The home tab: ads, category buttons and the city choice. */
@RunWith(RobolectricTestRunner.class)
public class HomeTabTest {

	/**
	 * Set before each test. The city checks read the selection back through it.
	 */
	private Application app;

	@Before
	public void start() {
		app = TestSupport.phone();
	}

	@Test
	public void homeShowsBannerAdsAndCategoriesForTheLocatedCity() throws Exception {
		TabHost1Activity home = Robolectric.buildActivity(TabHost1Activity.class).setup().get();
		// The located city is applied asynchronously. The test waits until its id becomes 1 before
		// it reads the button text.
		TestSupport.idleUntil(() -> "1".equals(Utils.getSelectedCityId(app)));
		assertEquals("北京", ((Button) home.findViewById(10001)).getText().toString());
		ViewPager banner = (ViewPager) home.findViewById(R.id.home_view_pager);
		// Exactly one banner ad is expected. The wait needs both the adapter and its single page.
		TestSupport.idleUntil(() -> banner.getAdapter() != null && banner.getAdapter().getCount() == 1);
		banner.getChildAt(0).performClick();
		Intent ad = shadowOf(home).getNextStartedActivity();
		assertEquals(WebViewActivity.class.getName(), ad.getComponent().getClassName());
		assertEquals("http://www.app.example/", ad.getStringExtra("url"));
		// This bottom slot opens a page here even though this test configures no bottom ads.
		home.findViewById(R.id.guanggao4_im).performClick();
		assertEquals("http://www.app.example/crew", shadowOf(home).getNextStartedActivity().getStringExtra("url"));

		String uid = TestSupport.registerUser("pw");
		ApiClient api = new ApiClient();
		// The second argument differs between the two companies. Only the company with 1, which
		// matches the city_id of 1 passed to the list, may appear.
		api.addCultureMediaCompany("15", "1", "0", "京城影业", "", "制作", "朝阳", "[]", "王", "13800000000", uid, "d");
		api.addCultureMediaCompany("15", "2", "0", "沪上影业", "", "制作", "徐汇", "[]", "李", "13800000001", uid, "d");
		home.findViewById(R.id.bdfw_btn1).performClick();
		Intent open = shadowOf(home).getNextStartedActivity();
		assertEquals(ResourceMediaListActivity.class.getName(), open.getComponent().getClassName());
		assertEquals("1", open.getStringExtra("city_id"));
		ResourceMediaListActivity media = Robolectric.buildActivity(ResourceMediaListActivity.class, open).setup().get();
		ListView list = ((PullDownView) media.findViewById(R.id.listview_equipment)).getListView();
		TestSupport.idleUntil(() -> Rows.of(list).toString().contains("京城影业"));
		assertFalse(Rows.of(list).toString().contains("沪上影业"));
	}

	@Test
	public void homeShowsTheBottomAdsOfGroupsThatAreNotFull() throws Exception {
		// one ad in the row of four and two in the row of eight: each opens its page, the empty slots open nothing
		String pic = "http://img.example/files/ad.png";
		// Backend.setFootAds fills a bottom ad group by its key. Here ad4 gets one entry and ad8
		// gets two.
		Backend.setFootAds("ad4", List.of(Map.of("pic_url", pic, "web_url", "http://www.app.example/cast", "title", "演员")));
		Backend.setFootAds("ad8", List.of(Map.of("pic_url", pic, "web_url", "http://www.app.example/car", "title", "租车"),
				Map.of("pic_url", pic, "web_url", "http://www.app.example/hotel", "title", "酒店")));
		TabHost1Activity home = Robolectric.buildActivity(TabHost1Activity.class).setup().get();
		// Each poll clicks the slot and then consumes the started intent. This drains the queue,
		// so every later click is checked against an empty queue.
		TestSupport.idleUntil(() -> { // the bottom ads have arrived once the last one opens its page
			home.findViewById(R.id.guanggao4_im).performClick();
			return shadowOf(home).getNextStartedActivity() != null;
		});
		home.findViewById(R.id.guanggao_im1).performClick();
		assertEquals("http://www.app.example/cast", shadowOf(home).getNextStartedActivity().getStringExtra("url"));
		home.findViewById(R.id.guanggao2_im2).performClick();
		assertEquals("http://www.app.example/hotel", shadowOf(home).getNextStartedActivity().getStringExtra("url"));
		home.findViewById(R.id.guanggao_im2).performClick();
		home.findViewById(R.id.guanggao2_im3).performClick();
		// Both clicks are checked together: if either of them had started an activity, the queue
		// would not be empty.
		assertNull(shadowOf(home).getNextStartedActivity());
	}

	@Test
	public void aCityIsChosenByLetterOrSearchAndKeptOnTheHomeTab() throws Exception {
		String uid = TestSupport.registerUser("pw");
		new ApiClient().addCultureMediaCompany("15", "3", "0", "西湖影业", "", "制作", "西湖", "[]", "赵", "13800000002", uid, "d");
		new ApiClient().addCultureMediaCompany("15", "4", "0", "横店影业", "", "制作", "横店", "[]", "钱", "13800000003", uid, "d");
		TabHost1Activity home = Robolectric.buildActivity(TabHost1Activity.class).setup().get();
		TestSupport.idleUntil(() -> "1".equals(Utils.getSelectedCityId(app)));

		// by letter: 国内 and 海外 turn the page by tap; a tap on a city, with nothing focused
		// (the search box untouched), chooses it
		home.findViewById(10001).performClick();
		ChooseCityActivity byLetter = Robolectric.buildActivity(ChooseCityActivity.class,
				shadowOf(home).getNextStartedActivity()).setup().get();
		ListView letters = (ListView) byLetter.findViewById(R.id.raiders_list_choose_city_lv);
		// Rows ends each TextView text with a bar, so "东阳|D||" is the row with title 东阳, letter D
		// and the other field empty. Once it appears, the city list has loaded.
		TestSupport.idleUntil(() -> Rows.of(letters).contains("东阳|D||"));
		ViewPager pages = (ViewPager) byLetter.findViewById(R.id.vp_pager);
		byLetter.findViewById(R.id.rb_out).performClick();
		// rb_out moves the pager to page 1 and unchecks rb_in. rb_in then brings the pager back to
		// page 0.
		assertEquals(1, pages.getCurrentItem());
		assertFalse(((RadioButton) byLetter.findViewById(R.id.rb_in)).isChecked());
		byLetter.findViewById(R.id.rb_in).performClick();
		assertEquals(0, pages.getCurrentItem());
		letters.performItemClick(null, Rows.of(letters).indexOf("东阳|D||"), 0);
		// Choosing a city finishes the chooser at once. The selection is stored as 东阳市 while the
		// row shows 东阳.
		assertTrue(byLetter.isFinishing());
		assertEquals("东阳市", Utils.getSelectedCity(app));
		home.findViewById(10001).performClick();
		Intent choose = shadowOf(home).getNextStartedActivity();
		assertEquals(ChooseCityActivity.class.getName(), choose.getComponent().getClassName());

		ChooseCityActivity cities = Robolectric.buildActivity(ChooseCityActivity.class, choose).setup().get();
		ListView list = (ListView) cities.findViewById(R.id.raiders_list_choose_city_lv);
		TestSupport.idleUntil(() -> Rows.of(list).contains("杭州|H||"));
		// title|letter|gps: the located city first, then each city under its letter
		assertEquals("北京|||", Rows.of(list).get(0));
		// 北京 therefore shows up twice: once as the located row with no letter, and once under B.
		assertTrue(Rows.of(list).contains("北京|B||"));

		EditText search = (EditText) cities.findViewById(R.id.et_city);
		shadowOf(cities).setCurrentFocus(search);
		search.setText("广州");
		// Typing filters the list straight away. 广州 leaves zero rows, and 杭 leaves only the 杭州
		// row.
		assertEquals(0, Rows.of(list).size());
		search.setText("杭");
		assertEquals(List.of("杭州|H||"), Rows.of(list));
		// Position 0 is the only row that remains after filtering, 杭州.
		list.performItemClick(null, 0, 0);
		assertTrue(cities.isFinishing());
		assertEquals("杭州市", Utils.getSelectedCity(app));

		// The chooser's result is handed to home with the request code 4002 and the intent the
		// chooser set. The button then shows the short name 杭州.
		shadowOf(home).receiveResult(choose, 4002, shadowOf(cities).getResultIntent());
		assertEquals("杭州", ((Button) home.findViewById(10001)).getText().toString());
		// A new home instance reads the stored choice, so the city survives beyond the activity
		// that picked it.
		TabHost1Activity again = Robolectric.buildActivity(TabHost1Activity.class).setup().get();
		assertEquals("杭州", ((Button) again.findViewById(10001)).getText().toString());
	}
}

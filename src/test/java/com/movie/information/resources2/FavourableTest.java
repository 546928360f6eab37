/*
 * Drives the limited-time offer screens end to end against the backend. listJob publishes a page
 * of type-23 offers in category 2301 and two in 2302, then checks filtering, refresh and paging on
 * the list. The test then changes city through the city picker. A city with no offers must give
 * the empty toast, and city 3 must give a full page back. Finally it opens the newest offer's
 * detail and checks its fields, its image viewer and the login prompt behind the publisher's
 * image.
 */
package com.movie.information.resources2;

import static com.movie.information.resources2.Listings.*;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListView;

import com.movie.bjmovieinformation.R;
import com.movie.information.TestSupport;
import com.movie.information.activity.ChooseCityFavourableActivity;
import com.movie.information.activity.LoginActivity;
import com.movie.information.activity.ResourceFavourableDetailActivity;
import com.movie.information.activity.ResourceFavourableListActivity;
import com.movie.information.api.ApiClient;
import com.movie.information.common.DataBaseUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

/**
 * Limited-time offers (type 23): list by type and city, detail. The offer's detail has no collect
 * button in the code; logged out, its publisher's page asks for a login.
 */
@RunWith(RobolectricTestRunner.class)
public class FavourableTest {

	@Test
	public void listFiltersAndOpens() throws Exception {
		TestSupport.phone();
		String uid = TestSupport.registerUser("pw");
		// The lambda fixes type 23 and city 3, so every offer listJob publishes lands in city 3.
		// Here the category filter is rl_category2, and entry 2 of it stands for the picked
		// category.
		Shown<ResourceFavourableListActivity> list = listJob((c, name, images) -> new ApiClient()
				.addLimitedTimeOffer("23", "3", c, name, "2099-01-01", "全场八折", images, uid, "d"),
				"2301", "2302", "优惠", ResourceFavourableListActivity.class, new Intent().putExtra("title", "限时优惠")
						.putExtra("type_id", "23"), R.id.rl_category2, 2, R.id.tv_name);

		// On this screen rl_category1 opens ChooseCityFavourableActivity rather than
		// CategorySelectedActivity, so pick() can't be used and the result is handed back by hand.
		list.screen.findViewById(R.id.rl_category1).performClick();
		Intent cities = shadowOf(list.screen).getNextStartedActivity();
		assertEquals(ChooseCityFavourableActivity.class.getName(), cities.getComponent().getClassName());
		// the cities' answer comes at once, as on a fast network, before the pager has made its pages
		ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
		ListView cityList = Robolectric.buildActivity(ChooseCityFavourableActivity.class, cities).setup().get()
				.findViewById(R.id.raiders_list_choose_city_lv);
		ShadowPausedAsyncTask.overrideExecutor(null);
		TestSupport.idleUntil(() -> cityList.getCount() > 0);
		// Result code 4002 with the select_cityId and select_cityName extras is what the list
		// screen takes as a city pick.
		shadowOf(list.screen).receiveResult(cities, 4002,
				new Intent().putExtra("select_cityId", "4").putExtra("select_cityName", "东阳市"));
		TestSupport.idleUntil(() -> "数据为空".equals(ShadowToast.getTextOfLatestToast()) && rows(list.screen) == 0);
		// The filter label drops the trailing 市, so 东阳市 shows as 东阳.
		assertEquals("东阳", field(list.screen, R.id.tv_category1));
		shadowOf(list.screen).receiveResult(cities, 4002,
				new Intent().putExtra("select_cityId", "3").putExtra("select_cityName", "杭州市"));
		// City 3 holds all PAGE + 2 offers, but after the switch only the first page is loaded, so
		// the list shows PAGE rows.
		waitRows(list.screen, PAGE);

		ResourceFavourableDetailActivity detail = detail(list.screen, 0, ResourceFavourableDetailActivity.class);
		assertEquals("优惠乙", field(detail, R.id.tv_title));
		assertEquals("全场八折", field(detail, R.id.tv_brief));
		assertEquals("杭州", field(detail, R.id.tv_city));
		showsImages(detail, R.id.img2);
		// Logged out, tapping the publisher's image must start LoginActivity.
		DataBaseUtils.setLoginState(detail, false);
		detail.findViewById(R.id.img_url).performClick();
		assertEquals(LoginActivity.class.getName(), shadowOf(detail).getNextStartedActivity().getComponent().getClassName());
	}
}

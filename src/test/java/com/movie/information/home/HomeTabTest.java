package com.movie.information.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;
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

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The home tab (issue 8, jobs 1 and 2): ads, category buttons and the city choice. */
@RunWith(RobolectricTestRunner.class)
public class HomeTabTest {

	private Application app;

	@Before
	public void start() {
		app = TestSupport.phone();
	}

	@Test
	public void homeShowsBannerAdsAndCategoriesForTheLocatedCity() throws Exception {
		TabHost1Activity home = Robolectric.buildActivity(TabHost1Activity.class).setup().get();
		TestSupport.idleUntil(() -> "1".equals(Utils.getSelectedCityId(app)));
		assertEquals("北京", ((Button) home.findViewById(10001)).getText().toString());
		ViewPager banner = (ViewPager) home.findViewById(R.id.home_view_pager);
		TestSupport.idleUntil(() -> banner.getAdapter() != null && banner.getAdapter().getCount() == 1);
		banner.getChildAt(0).performClick();
		Intent ad = shadowOf(home).getNextStartedActivity();
		assertEquals(WebViewActivity.class.getName(), ad.getComponent().getClassName());
		assertEquals("http://www.app.example/", ad.getStringExtra("url"));
		home.findViewById(R.id.guanggao4_im).performClick();
		assertEquals("http://www.app.example/crew", shadowOf(home).getNextStartedActivity().getStringExtra("url"));

		String uid = TestSupport.registerUser("pw");
		ApiClient api = new ApiClient();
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
}

/*
 * Creates two studio listings of type 6, city 1 and sub-category 6011 through ApiClient, then runs
 * the shared list job on them as a logged-in user. The job checks list order, refresh and more,
 * and the older studio's detail and images. Collecting, the logged-out redirect and two filters
 * that empty the list follow.
 */
package com.movie.information.resources;

import android.app.Application;

import com.movie.bjmovieinformation.R;
import com.movie.information.TestSupport;
import com.movie.information.activity.ResourceStudioDetailActivity;
import com.movie.information.activity.ResourceStudioListActivity;
import com.movie.information.api.ApiClient;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Studios: list by category and area, detail, collect. */
@RunWith(RobolectricTestRunner.class)
public class StudioTest {

	@Test
	public void listFilterDetailAndCollect() throws Exception {
		Application app = TestSupport.phone();
		String uid = TestSupport.logIn(app);
		ApiClient api = new ApiClient();
		api.addStudioRental("6", "1", "601", "6011", "一号棚", "[\"标签\"]", "四百平", "一号路", Listings.IMAGES, "李四", "13800000041", uid, "device");
		// 二号棚 is created last, so it is expected at row 0, and 一号棚 at row 1 is the detail opened.
		api.addStudioRental("6", "1", "601", "6011", "二号棚", "[\"隔音\"]", "三百平", "二号路", Listings.IMAGES, "张三", "13800000042", uid, "device");
		// Two filters apply in turn, choice 1 on rl_category1 and then choice 2 on rl_category2,
		// before the empty state is expected.
		Listings.job(ResourceStudioListActivity.class, "6", "1", R.id.listview_equipment, R.id.tv_title, "二号棚", "一号棚",
				ResourceStudioDetailActivity.class, R.id.img_url, new int[] { R.id.rl_category1, 1, R.id.rl_category2, 2 },
				R.id.tv_name, "一号棚", R.id.tv_address, "一号路", R.id.tv_contact_name, "李四", R.id.tv_lable, "标签  ");
	}
}

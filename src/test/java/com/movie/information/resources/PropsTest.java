/*
 * Creates two props listings of type 8, city 1 and category 801 through ApiClient, then runs the
 * shared list job on them as a logged-in user. The job checks order, refresh and more, and the
 * older item's detail, images and collecting. A single filter choice then empties the list.
 */
package com.movie.information.resources;

import android.app.Application;

import com.movie.bjmovieinformation.R;
import com.movie.information.TestSupport;
import com.movie.information.activity.ResourcePropsDetailActivity;
import com.movie.information.activity.ResourcePropsListActivity;
import com.movie.information.api.ApiClient;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Props: list by category, detail, collect. */
@RunWith(RobolectricTestRunner.class)
public class PropsTest {

	@Test
	public void listFilterDetailAndCollect() throws Exception {
		Application app = TestSupport.phone();
		String uid = TestSupport.logIn(app);
		ApiClient api = new ApiClient();
		api.addProps("8", "1", "801", "古代马车", "[\"标签\"]", "清代", "一号路", Listings.IMAGES, "李四", "13800000011", uid, "device");
		// Created second, 青铜鼎 is the newer and is expected at row 0; 古代马车 at row 1 is the one
		// whose detail opens.
		api.addProps("8", "1", "801", "青铜鼎", "[\"仿制\"]", "商代", "二号路", Listings.IMAGES, "张三", "13800000012", uid, "device");
		// The fields check name, address, contact and the one tag plus two spaces.
		Listings.job(ResourcePropsListActivity.class, "8", "1", R.id.listview_equipment, R.id.tv_title, "青铜鼎", "古代马车",
				ResourcePropsDetailActivity.class, R.id.img_url, new int[] { R.id.rl_category1, 2 },
				R.id.tv_name, "古代马车", R.id.tv_address, "一号路", R.id.tv_contact_name, "李四", R.id.tv_lable, "标签  ");
	}
}

/*
 * Publishes two insurance listings of type 12 in city 1 through the raw form endpoint, then hands
 * them to the shared list job as a logged-in user. Listings.job runs the whole flow: list order,
 * refresh and more, the older listing's detail and images, and collecting.
 */
package com.movie.information.resources;

import android.app.Application;

import com.movie.bjmovieinformation.R;
import com.movie.information.TestSupport;
import com.movie.information.activity.ResourceInsuranceDetailActivity;
import com.movie.information.activity.ResourceInsuranceListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Insurance: list by type and kind, detail, collect. */
@RunWith(RobolectricTestRunner.class)
public class InsuranceTest {

	@Test
	public void listFilterDetailAndCollect() throws Exception {
		Application app = TestSupport.phone();
		String uid = TestSupport.logIn(app);
		// 剧组意外险 is published first, so 器材险 is the newer one and is expected at row 0.
		for (String[] l : new String[][] { { "剧组意外险", "李四" }, { "器材险", "张三" } })
			Listings.publish("television_coverage", "type_id", "12", "area", "1", "category_id", "1201", "sc_id", "12011",
					"name", l[0], "lables", "[\"标签\"]", "brief", "保障全面", "images", Listings.IMAGES, "contact_name", l[1],
					"contact_phone", "13800000051", "uid", uid, "device_id", "device");

		// The filters pick choice 1 on rl_category1, then choice 2 on rl_category2, which must
		// leave the list empty; the tag array ["标签"] is expected to show as the tag plus two
		// spaces.
		Listings.job(ResourceInsuranceListActivity.class, "12", "1", R.id.listview_equipment, R.id.tv_name, "器材险", "剧组意外险",
				ResourceInsuranceDetailActivity.class, R.id.img_url, new int[] { R.id.rl_category1, 1, R.id.rl_category2, 2 },
				R.id.tv_name, "剧组意外险", R.id.tv_contact_name, "李四", R.id.tv_lable, "标签  ");
	}
}

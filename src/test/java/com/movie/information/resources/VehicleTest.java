/*
 * Creates two crew car listings of type 9, city 1 and category 901 through ApiClient, then runs
 * the shared list job on them as a logged-in user. The job checks order, refresh and more, and the
 * older car's detail and images. Collecting, the logged-out redirect and one emptying filter
 * follow.
 */
package com.movie.information.resources;

import android.app.Application;

import com.movie.bjmovieinformation.R;
import com.movie.information.TestSupport;
import com.movie.information.activity.ResourceVehicleDetailActivity;
import com.movie.information.activity.ResourceVehicleListActivity;
import com.movie.information.api.ApiClient;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Crew cars: list by category, detail, collect. */
@RunWith(RobolectricTestRunner.class)
public class VehicleTest {

	@Test
	public void listFilterDetailAndCollect() throws Exception {
		Application app = TestSupport.phone();
		String uid = TestSupport.logIn(app);
		ApiClient api = new ApiClient();
		api.addCrewCar("9", "1", "901", "七座商务车", "[\"标签\"]", "带司机", "一号路", Listings.IMAGES, "李四", "13800000021", uid, "device");
		// 中巴车 is created second, so it tops the list, and 七座商务车 at row 1 is the detail opened.
		api.addCrewCar("9", "1", "901", "中巴车", "[\"空调\"]", "二十座", "二号路", Listings.IMAGES, "张三", "13800000022", uid, "device");
		// Choice 2 on rl_category1 must empty the list, and the detail must show the name,
		// address, contact and the tag plus two spaces.
		Listings.job(ResourceVehicleListActivity.class, "9", "1", R.id.listview_equipment, R.id.tv_title, "中巴车", "七座商务车",
				ResourceVehicleDetailActivity.class, R.id.img_url, new int[] { R.id.rl_category1, 2 },
				R.id.tv_name, "七座商务车", R.id.tv_address, "一号路", R.id.tv_contact_name, "李四", R.id.tv_lable, "标签  ");
	}
}

package com.movie.information.resources;

import android.app.Application;

import com.movie.bjmovieinformation.R;
import com.movie.information.TestSupport;
import com.movie.information.activity.ResourceHotelDetailActivity;
import com.movie.information.activity.ResourceHotelListActivity;
import com.movie.information.api.ApiClient;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Crew hotels: list by district, detail, collect (issue 9). */
@RunWith(RobolectricTestRunner.class)
public class HotelTest {

	@Test
	public void listFilterDetailAndCollect() throws Exception {
		Application app = TestSupport.phone();
		String uid = TestSupport.logIn(app);
		ApiClient api = new ApiClient();
		api.addHotel("10", "1", "1", "湖畔酒店", "[\"含早\"]", "近影视基地", "朝阳路1号", Listings.IMAGES, "李经理", "13800000001", uid, "device");
		api.addHotel("10", "1", "1", "星光酒店", "[\"停车\"]", "安静", "朝阳路2号", Listings.IMAGES, "王经理", "13800000002", uid, "device");

		Listings.job(ResourceHotelListActivity.class, "10", "1", R.id.listview_equipment, R.id.tv_title, "星光酒店", "湖畔酒店",
				ResourceHotelDetailActivity.class, R.id.img_url, new int[] { R.id.rl_category1, 2 },
				R.id.tv_name, "湖畔酒店", R.id.tv_address, "朝阳路1号", R.id.tv_contact_name, "李经理", R.id.tv_lable, "含早  ");
	}
}

package com.movie.information.resources;

import static com.movie.information.resources.Listings.*;
import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.movie.bjmovieinformation.R;
import com.movie.information.TestSupport;
import com.movie.information.activity.ResourceHotelDetailActivity;
import com.movie.information.activity.ResourceHotelListActivity;
import com.movie.information.api.ApiClient;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Crew hotels: list, district filter, detail, collect (issue 9). */
@RunWith(RobolectricTestRunner.class)
public class HotelTest {

	@Test
	public void listFilterDetailAndCollect() throws Exception {
		Application app = TestSupport.phone();
		String uid = TestSupport.logIn(app);
		ApiClient api = new ApiClient();
		api.addHotel("10", "1", "1", "湖畔酒店", "[\"含早\"]", "近影视基地", "朝阳路1号", IMAGES, "李经理", "13800000001", uid, "device");
		api.addHotel("10", "1", "1", "星光酒店", "[\"停车\"]", "安静", "朝阳路2号", IMAGES, "王经理", "13800000002", uid, "device");

		ResourceHotelListActivity list = openList(ResourceHotelListActivity.class, "10", "1");
		int pd = R.id.listview_equipment;
		waitFor(() -> rows(list, pd).getCount() == 2);
		assertEquals("星光酒店", text(list, pd, 0, R.id.tv_title));
		assertEquals("湖畔酒店", text(list, pd, 1, R.id.tv_title));
		refreshAndMore(list, pd, 2);

		ResourceHotelDetailActivity detail = openRow(list, pd, 1, ResourceHotelDetailActivity.class);
		assertEquals("湖畔酒店", ((android.widget.TextView) detail.findViewById(R.id.tv_name)).getText().toString());
		assertEquals("朝阳路1号", ((android.widget.TextView) detail.findViewById(R.id.tv_address)).getText().toString());
		assertEquals("李经理", ((android.widget.TextView) detail.findViewById(R.id.tv_contact_name)).getText().toString());
		assertEquals("含早  ", ((android.widget.TextView) detail.findViewById(R.id.tv_lable)).getText().toString());
		showsImagesFullSize(detail, R.id.img_url);
		collectsAndUncollects(detail, collectButton(detail), "10", detail.getIntent().getStringExtra("id"));
		loggedOutIsSentToLogin(detail, collectButton(detail));

		filter(list, R.id.rl_category1, 2);
		waitFor(() -> rows(list, pd).getCount() == 0);
		assertEquals("数据为空", ShadowToast.getTextOfLatestToast());
	}
}

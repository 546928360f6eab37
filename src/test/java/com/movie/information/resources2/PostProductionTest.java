package com.movie.information.resources2;

import static com.movie.information.resources2.Listings.*;
import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.movie.bjmovieinformation.R;
import com.movie.information.TestSupport;
import com.movie.information.activity.ResourcePostProductionDetailActivity;
import com.movie.information.activity.ResourcePostProductionListActivity;
import com.movie.information.api.ApiClient;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Post-production listings (type 13): list by category, detail, collecting. */
@RunWith(RobolectricTestRunner.class)
public class PostProductionTest {

	@Test
	public void listFiltersOpensAndCollects() throws Exception {
		TestSupport.phone();
		String uid = TestSupport.registerUser("pw");
		Shown<ResourcePostProductionListActivity> list = listJob((c, name, images) -> new ApiClient()
				.addFilmPostProduction("13", "3", c, name, "特效,合成", "三维特效", "西湖路2号", images, "张", "137", uid, "d"),
				"1301", "1302", "后期", ResourcePostProductionListActivity.class, new Intent().putExtra("title", "后期制作")
						.putExtra("city_id", "3").putExtra("type_id", "13"), R.id.rl_category1, 2, R.id.tv_title);

		ResourcePostProductionDetailActivity detail = detail(list.screen, 0, ResourcePostProductionDetailActivity.class);
		assertEquals("后期乙", field(detail, R.id.tv_name));
		assertEquals("西湖路2号", field(detail, R.id.tv_address));
		assertEquals("张", field(detail, R.id.tv_contact_name));
		showsImages(detail, R.id.rl_lookimg);
		collectAndUncollect(detail, TestSupport.registerUser("pw"), "13", list.id);
	}
}

/*
 * Checks the fast food screen of type 11 in city 1. A registered user publishes listings through
 * ApiClient.addFastFood with the codes 1 and 2 as c. The test then opens row 0's detail, checks
 * its fields and images, and collects and uncollects it.
 */
package com.movie.information.resources2;

import static com.movie.information.resources2.Listings.*;
import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.movie.bjmovieinformation.R;
import com.movie.information.TestSupport;
import com.movie.information.activity.ResourceFastFootDetailActivity;
import com.movie.information.activity.ResourceFastFootListActivity;
import com.movie.information.api.ApiClient;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** 快餐 listings (type 11): list by district, detail, collecting. */
@RunWith(RobolectricTestRunner.class)
public class FastFootTest {

	@Test
	public void listFiltersOpensAndCollects() throws Exception {
		TestSupport.phone();
		String uid = TestSupport.registerUser("pw");
		// Here c takes 1 and 2; the filter is rl_category1 with choice 2, and tv_title is the row
		// title.
		Shown<ResourceFastFootListActivity> list = listJob((c, name, images) -> new ApiClient()
				.addFastFood("11", "1", c, name, "标签", "简介", "西湖路3号", images, "赵", "136", uid, "d"),
				"1", "2", "快餐", ResourceFastFootListActivity.class, new Intent().putExtra("title", "快餐")
						.putExtra("city_id", "1").putExtra("type_id", "11"), R.id.rl_category1, 2, R.id.tv_title);

		// Row 0 is expected to open 快餐乙.
		ResourceFastFootDetailActivity detail = detail(list.screen, 0, ResourceFastFootDetailActivity.class);
		assertEquals("快餐乙", field(detail, R.id.tv_name));
		assertEquals("西湖路3号", field(detail, R.id.tv_address));
		assertEquals("赵", field(detail, R.id.tv_contact_name));
		showsImages(detail, R.id.rl_lookimg);
		// Collecting runs under the uid from a further registerUser call, for type 11 and the id
		// in list.id.
		collectAndUncollect(detail, TestSupport.registerUser("pw"), "11", list.id);
	}
}

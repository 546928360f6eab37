/*
 * Checks the costume screen of type 7 in city 3. A registered user publishes costume listings
 * through ApiClient.addFilmCostume, and the list screen is opened with its title, city and type.
 * The test then opens row 0's detail, checks its fields and images, and collects and uncollects
 * it.
 */
package com.movie.information.resources2;

import static com.movie.information.resources2.Listings.*;
import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.movie.bjmovieinformation.R;
import com.movie.information.TestSupport;
import com.movie.information.activity.ResourceClothingDetailActivity;
import com.movie.information.activity.ResourceClothingListActivity;
import com.movie.information.api.ApiClient;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** 服装 listings (type 7): list by category, detail, collecting. */
@RunWith(RobolectricTestRunner.class)
public class ClothingTest {

	@Test
	public void listFiltersOpensAndCollects() throws Exception {
		TestSupport.phone();
		String uid = TestSupport.registerUser("pw");
		// The lambda publishes one costume listing for a given category c, name and image list;
		// 701 and 702 are the categories passed, rl_category1 is the filter with choice 2, and
		// tv_title is the row's title view.
		Shown<ResourceClothingListActivity> list = listJob((c, name, images) -> new ApiClient()
				.addFilmCostume("7", "3", c, name, "标签", "简介", "西湖路3号", images, "赵", "136", uid, "d"),
				"701", "702", "服装", ResourceClothingListActivity.class, new Intent().putExtra("title", "服装")
						.putExtra("city_id", "3").putExtra("type_id", "7"), R.id.rl_category1, 2, R.id.tv_title);

		// Row 0, the first row of the list as shown, is expected to be 服装乙.
		ResourceClothingDetailActivity detail = detail(list.screen, 0, ResourceClothingDetailActivity.class);
		assertEquals("服装乙", field(detail, R.id.tv_name));
		assertEquals("西湖路3号", field(detail, R.id.tv_address));
		assertEquals("赵", field(detail, R.id.tv_contact_name));
		showsImages(detail, R.id.rl_lookimg);
		// Collecting runs under the uid from a further registerUser call, with type 7 and the
		// listing id held in list.id.
		collectAndUncollect(detail, TestSupport.registerUser("pw"), "7", list.id);
	}
}

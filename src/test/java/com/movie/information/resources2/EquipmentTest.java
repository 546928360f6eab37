package com.movie.information.resources2;

import static com.movie.information.resources2.Listings.*;
import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.movie.bjmovieinformation.R;
import com.movie.information.TestSupport;
import com.movie.information.activity.ResourceEquipmentDetailActivity;
import com.movie.information.activity.ResourceEquipmentListActivity;
import com.movie.information.api.ApiClient;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** 器材 listings (type 2): list by category, detail, collecting. */
@RunWith(RobolectricTestRunner.class)
public class EquipmentTest {

	@Test
	public void listFiltersOpensAndCollects() throws Exception {
		TestSupport.phone();
		String uid = TestSupport.registerUser("pw");
		Shown<ResourceEquipmentListActivity> list = listJob((c, name, images) -> new ApiClient()
				.addVideoEquipmentRental("2", "3", c, name, "标签", "简介", "西湖路3号", images, "赵", "136", uid, "d"),
				"201", "202", "器材", ResourceEquipmentListActivity.class, new Intent().putExtra("title", "器材")
						.putExtra("city_id", "3").putExtra("type_id", "2"), R.id.rl_category1, 2, R.id.tv_title);

		ResourceEquipmentDetailActivity detail = detail(list.screen, 0, ResourceEquipmentDetailActivity.class);
		assertEquals("器材乙", field(detail, R.id.tv_name));
		assertEquals("西湖路3号", field(detail, R.id.tv_address));
		assertEquals("赵", field(detail, R.id.tv_contact_name));
		showsImages(detail, R.id.rl_lookimg);
		collectAndUncollect(detail, TestSupport.registerUser("pw"), "2", list.id);
	}
}

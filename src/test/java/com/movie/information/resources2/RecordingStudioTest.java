/*
 * Checks the recording studio screens (type 14) through the shared steps. listJob publishes a page
 * of listings with category "1" and two with "2", and the filter picks entry 2 of rl_category1.
 * The newest listing's detail is then checked for its name, address, contact, image viewer, and
 * collecting by a fresh user.
 */
package com.movie.information.resources2;

import static com.movie.information.resources2.Listings.*;
import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.movie.bjmovieinformation.R;
import com.movie.information.TestSupport;
import com.movie.information.activity.ResourceRecordingStudioDetailActivity;
import com.movie.information.activity.ResourceRecordingStudioListActivity;
import com.movie.information.api.ApiClient;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** 录音棚 listings (type 14): list by district, detail, collecting. */
@RunWith(RobolectricTestRunner.class)
public class RecordingStudioTest {

	@Test
	public void listFiltersOpensAndCollects() throws Exception {
		TestSupport.phone();
		String uid = TestSupport.registerUser("pw");
		// The city is fixed to 1 both in the add call and in the screen's city_id extra. The c
		// argument fills the slot after the city.
		Shown<ResourceRecordingStudioListActivity> list = listJob((c, name, images) -> new ApiClient()
				.addStudioRentalManagement("14", "1", c, name, "标签", "简介", "西湖路3号", images, "赵", "136", uid, "d"),
				"1", "2", "录音棚", ResourceRecordingStudioListActivity.class, new Intent().putExtra("title", "录音棚")
						.putExtra("city_id", "1").putExtra("type_id", "14"), R.id.rl_category1, 2, R.id.tv_title);

		ResourceRecordingStudioDetailActivity detail = detail(list.screen, 0, ResourceRecordingStudioDetailActivity.class);
		assertEquals("录音棚乙", field(detail, R.id.tv_name));
		assertEquals("西湖路3号", field(detail, R.id.tv_address));
		assertEquals("赵", field(detail, R.id.tv_contact_name));
		showsImages(detail, R.id.rl_lookimg);
		collectAndUncollect(detail, TestSupport.registerUser("pw"), "14", list.id);
	}
}

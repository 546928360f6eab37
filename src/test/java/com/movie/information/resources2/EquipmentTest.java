/*
 * Checks the equipment screen of type 2 in city 3. A registered user publishes equipment listings
 * through ApiClient.addVideoEquipmentRental in categories 201 and 202. The category tabs then
 * switch the list between the two categories. The second category's first listing has its detail,
 * images and collecting checked.
 */
package com.movie.information.resources2;

import static com.movie.information.resources2.Listings.*;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.RadioButton;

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
		// The lambda publishes one equipment listing for a category c, name and image list; the
		// filter is rl_category1 with choice 2, and tv_title is the row title.
		Shown<ResourceEquipmentListActivity> list = listJob((c, name, images) -> new ApiClient()
				.addVideoEquipmentRental("2", "3", c, name, "标签", "简介", "西湖路3号", images, "赵", "136", uid, "d"),
				"201", "202", "器材", ResourceEquipmentListActivity.class, new Intent().putExtra("title", "器材")
						.putExtra("city_id", "3").putExtra("type_id", "2"), R.id.rl_category1, 2, R.id.tv_title);

		// the category tabs: a tap on the second, 灯光器材, lists its two; the first, 摄影器材, its page
		RadioButton lights = (RadioButton) list.screen.findViewById(R.id.btn2);
		assertEquals("灯光器材", lights.getText().toString());
		lights.performClick();
		waitRows(list.screen, 2);
		assertEquals("器材乙", text(row(list.screen, 0), R.id.tv_title));
		// Going back to the first tab fills a whole PAGE of rows, with 器材19 as the first.
		list.screen.findViewById(R.id.btn1).performClick();
		waitRows(list.screen, PAGE);
		assertEquals("器材19", text(row(list.screen, 0), R.id.tv_title));
		// Switching to 灯光器材 again makes row 0 器材乙, the listing whose detail is checked next.
		lights.performClick();
		waitRows(list.screen, 2);

		ResourceEquipmentDetailActivity detail = detail(list.screen, 0, ResourceEquipmentDetailActivity.class);
		assertEquals("器材乙", field(detail, R.id.tv_name));
		assertEquals("西湖路3号", field(detail, R.id.tv_address));
		assertEquals("赵", field(detail, R.id.tv_contact_name));
		showsImages(detail, R.id.rl_lookimg);
		// Collecting is checked under the uid from another registerUser call, for type 2 and the
		// id in list.id.
		collectAndUncollect(detail, TestSupport.registerUser("pw"), "2", list.id);
	}
}

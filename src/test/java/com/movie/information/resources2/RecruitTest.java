/*
 * Checks the recruitment screens (type 1), whose list has no filter. pageJob publishes PAGE + 2
 * notices and checks the first page, load more and refresh. The newest notice's detail is then
 * checked for its fields, its image viewer, and collecting by a fresh user.
 */
package com.movie.information.resources2;

import static com.movie.information.resources2.Listings.*;
import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.movie.bjmovieinformation.R;
import com.movie.information.TestSupport;
import com.movie.information.activity.ResourceRecruitDetailActivity;
import com.movie.information.activity.ResourceRecruitListActivity;
import com.movie.information.api.ApiClient;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Recruitment notices (type 1): the list (no filter on this screen) page by page, detail, collecting. */
@RunWith(RobolectricTestRunner.class)
public class RecruitTest {

	@Test
	public void listPagesOpensAndCollects() throws Exception {
		TestSupport.phone();
		String uid = TestSupport.registerUser("pw");
		// addRecruitmentOrdinary takes no category, so the c argument that pageJob passes is left
		// out of the call.
		Shown<ResourceRecruitListActivity> list = pageJob((c, name, images) -> new ApiClient()
				.addRecruitmentOrdinary("1", name, "灯光", images, "招灯光助理", "钱", "135", uid, "d"), "招聘",
				ResourceRecruitListActivity.class, new Intent().putExtra("title", "招聘").putExtra("type_id", "1"), R.id.tv_name);

		ResourceRecruitDetailActivity detail = detail(list.screen, 0, ResourceRecruitDetailActivity.class);
		assertEquals("招聘乙", field(detail, R.id.tv_name));
		assertEquals("钱", field(detail, R.id.tv_contact_name));
		showsImages(detail, R.id.rl_lookimg);
		collectAndUncollect(detail, TestSupport.registerUser("pw"), "1", list.id);
	}
}

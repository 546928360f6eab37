/*
 * Checks the video shop screens (type 20), whose list has no filter and is opened with an empty
 * intent. pageJob covers paging and refresh. The newest shop's detail is then checked for its
 * contact, its image viewer, and collecting by a fresh user.
 */
package com.movie.information.resources2;

import static com.movie.information.resources2.Listings.*;
import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.movie.bjmovieinformation.R;
import com.movie.information.TestSupport;
import com.movie.information.activity.ResourceVedioShopDetailActivity;
import com.movie.information.activity.ResourceVedioShopListActivity;
import com.movie.information.api.ApiClient;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Video shops (type 20): the list (no filter on this screen) page by page, detail, collecting. */
@RunWith(RobolectricTestRunner.class)
public class VedioShopTest {

	@Test
	public void listPagesOpensAndCollects() throws Exception {
		TestSupport.phone();
		String uid = TestSupport.registerUser("pw");
		// addVideoStore takes no category, so the c argument that pageJob passes is left out of
		// the call.
		Shown<ResourceVedioShopListActivity> list = pageJob((c, name, images) -> new ApiClient()
				.addVideoStore("20", name, "影碟", "正版影碟", images, "孙", "134", uid, "d"), "影视店",
				ResourceVedioShopListActivity.class, new Intent(), R.id.tv_name);

		ResourceVedioShopDetailActivity detail = detail(list.screen, 0, ResourceVedioShopDetailActivity.class);
		assertEquals("孙", field(detail, R.id.tv_contact_name));
		showsImages(detail, R.id.rl_lookimg);
		collectAndUncollect(detail, TestSupport.registerUser("pw"), "20", list.id);
	}
}

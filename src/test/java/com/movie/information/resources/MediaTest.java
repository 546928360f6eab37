/*
 * Checks the media company list, with one test for the shared list job and one for paging. In the
 * first test, two companies of type 15 in city 1 are published and run through Listings.job. The
 * second fills more than one page and checks that a failed next-page request is repeated by
 * tapping the footer again. The shared steps come from Listings, which waits on rows and toasts.
 */
package com.movie.information.resources;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.movie.bjmovieinformation.R;
import com.movie.information.TestSupport;
import com.movie.information.activity.ResourceMediaDetailActivity;
import com.movie.information.activity.ResourceMediaListActivity;
import com.movie.information.view.PullDownView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Media companies: list by type, detail, collect. */
@RunWith(RobolectricTestRunner.class)
public class MediaTest {

	@Test
	public void listFilterDetailAndCollect() throws Exception {
		Application app = TestSupport.phone();
		String uid = TestSupport.logIn(app);
		// 星河影业 is published first, so 晨光传媒 is the newer and is listed first.
		for (String[] l : new String[][] { { "星河影业", "李四" }, { "晨光传媒", "张三" } })
			Listings.publish("culture_media_company", "type_id", "15", "area", "1", "category_id", "1501", "name", l[0],
					"lables", "[\"标签\"]", "brief", "出品发行", "address", "一号路", "images", Listings.IMAGES, "contact_name", l[1],
					"contact_phone", "13800000071", "uid", uid, "device_id", "device");

		// Only one filter, choice 2 on rl_category1, is needed here to empty the list, and the
		// detail also checks the address.
		Listings.job(ResourceMediaListActivity.class, "15", "1", R.id.listview_equipment, R.id.tv_title, "晨光传媒", "星河影业",
				ResourceMediaDetailActivity.class, R.id.img_url, new int[] { R.id.rl_category1, 2 },
				R.id.tv_name, "星河影业", R.id.tv_address, "一号路", R.id.tv_contact_name, "李四", R.id.tv_lable, "标签  ");
	}

	@Test
	public void aNextPageThatFailedIsAskedForAgainOnTheNextTap() throws Exception {
		// with 21 companies the list shows 20; the next page fails once, and the next tap on the footer brings the 21st
		Application app = TestSupport.phone();
		String uid = TestSupport.logIn(app);
		// The names run from 传媒1 to 传媒21 in publish order, so the list shows 传媒21 first and 传媒1
		// last.
		for (int i = 1; i <= 21; i++)
			Listings.publish("culture_media_company", "type_id", "15", "area", "1", "category_id", "1501", "name", "传媒" + i,
					"lables", "[]", "brief", "出品发行", "address", "一号路", "images", Listings.IMAGES, "contact_name", "李四",
					"contact_phone", "13800000071", "uid", uid, "device_id", "device");
		ResourceMediaListActivity list = Listings.openList(ResourceMediaListActivity.class, "15", "1");
		Listings.waitFor(() -> Listings.rows(list, R.id.listview_equipment).getCount() == 20);

		TestSupport.tapFooterAgainAfterAFailure((PullDownView) list.findViewById(R.id.listview_equipment));
		// A toast also ends the wait, so a failed retry fails on the count assertion below and
		// does not keep waiting.
		Listings.waitFor(() -> Listings.rows(list, R.id.listview_equipment).getCount() == 21 || ShadowToast.getTextOfLatestToast() != null);
		assertEquals(21, Listings.rows(list, R.id.listview_equipment).getCount());
		// Newest first, rows 0 to 19 hold 传媒21 down to 传媒2, so row 20, the only row from the
		// second page, is 传媒1.
		assertEquals("传媒1", Listings.text(list, R.id.listview_equipment, 20, R.id.tv_title));
	}
}

/*
 * Creates two financing listings of type 16, city 1 and sub-category 16011 through ApiClient, then
 * checks them with the shared list job. The job checks list order, refresh and more, and the older
 * listing's detail and images. It also checks collecting, the logged-out redirect to login and two
 * filters that end empty.
 */
package com.movie.information.resources;

import android.app.Application;

import com.movie.bjmovieinformation.R;
import com.movie.information.TestSupport;
import com.movie.information.activity.ResourceInvestmentDetailActivity;
import com.movie.information.activity.ResourceInvestmentListActivity;
import com.movie.information.api.ApiClient;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Investment and financing: list by type and kind, detail, collect. */
@RunWith(RobolectricTestRunner.class)
public class InvestmentTest {

	@Test
	public void listFilterDetailAndCollect() throws Exception {
		Application app = TestSupport.phone();
		String uid = TestSupport.logIn(app);
		ApiClient api = new ApiClient();
		api.addFilmFinancing("16", "1", "1601", "16011", "青春片投资", "[\"标签\"]", "寻找合拍方", "李四", "13800000061", Listings.IMAGES, uid, "device");
		// This one is created second, so it is the newer and sits at row 0, while 青春片投资 at row 1
		// is the one whose detail opens.
		api.addFilmFinancing("16", "1", "1601", "16011", "悬疑片融资", "[\"院线\"]", "千万级", "张三", "13800000062", Listings.IMAGES, uid, "device");

		// The detail must show the older listing's name, contact and its single tag followed by
		// two spaces.
		Listings.job(ResourceInvestmentListActivity.class, "16", "1", R.id.listview_investment, R.id.tv_name, "悬疑片融资", "青春片投资",
				ResourceInvestmentDetailActivity.class, R.id.img_url, new int[] { R.id.rl_category1, 1, R.id.rl_category2, 2 },
				R.id.tv_name, "青春片投资", R.id.tv_contact_name, "李四", R.id.tv_lable, "标签  ");
	}
}

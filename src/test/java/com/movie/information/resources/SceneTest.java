/*
 * Creates two scene listings of type 5, city 1 and category 501 through ApiClient, then runs the
 * shared list job on them as a logged-in user. The job checks list order, refresh and more, and
 * the older scene's detail and images. It also checks collecting and the logged-out redirect.
 */
package com.movie.information.resources;

import android.app.Application;

import com.movie.bjmovieinformation.R;
import com.movie.information.TestSupport;
import com.movie.information.activity.ResourceSceneDetailActivity;
import com.movie.information.activity.ResourceSceneListActivity;
import com.movie.information.api.ApiClient;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Scenes: list by category, detail, collect. */
@RunWith(RobolectricTestRunner.class)
public class SceneTest {

	@Test
	public void listFilterDetailAndCollect() throws Exception {
		Application app = TestSupport.phone();
		String uid = TestSupport.logIn(app);
		ApiClient api = new ApiClient();
		api.addSceneInformation("5", "1", "501", "四合院", "[\"标签\"]", "老北京", "一号路", Listings.IMAGES, "李四", "13800000031", uid, "device");
		// 写字楼 is added after 四合院, so it is listed first and 四合院 is the detail opened from row 1.
		api.addSceneInformation("5", "1", "501", "写字楼", "[\"现代\"]", "三十层", "二号路", Listings.IMAGES, "张三", "13800000032", uid, "device");
		// Choice 2 on rl_category1 alone must empty the list; the tag ["标签"] shows with two
		// trailing spaces.
		Listings.job(ResourceSceneListActivity.class, "5", "1", R.id.listview_equipment, R.id.tv_title, "写字楼", "四合院",
				ResourceSceneDetailActivity.class, R.id.img_url, new int[] { R.id.rl_category1, 2 },
				R.id.tv_name, "四合院", R.id.tv_address, "一号路", R.id.tv_contact_name, "李四", R.id.tv_lable, "标签  ");
	}
}

package com.movie.information.resources;

import android.app.Application;

import com.movie.bjmovieinformation.R;
import com.movie.information.TestSupport;
import com.movie.information.activity.ResourceMediaDetailActivity;
import com.movie.information.activity.ResourceMediaListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Media companies: list by type, detail, collect. */
@RunWith(RobolectricTestRunner.class)
public class MediaTest {

	@Test
	public void listFilterDetailAndCollect() throws Exception {
		Application app = TestSupport.phone();
		String uid = TestSupport.logIn(app);
		for (String[] l : new String[][] { { "星河影业", "李四" }, { "晨光传媒", "张三" } })
			Listings.publish("culture_media_company", "type_id", "15", "area", "1", "category_id", "1501", "name", l[0],
					"lables", "[\"标签\"]", "brief", "出品发行", "address", "一号路", "images", Listings.IMAGES, "contact_name", l[1],
					"contact_phone", "13800000071", "uid", uid, "device_id", "device");

		Listings.job(ResourceMediaListActivity.class, "15", "1", R.id.listview_equipment, R.id.tv_title, "晨光传媒", "星河影业",
				ResourceMediaDetailActivity.class, R.id.img_url, new int[] { R.id.rl_category1, 2 },
				R.id.tv_name, "星河影业", R.id.tv_address, "一号路", R.id.tv_contact_name, "李四", R.id.tv_lable, "标签  ");
	}
}

package com.movie.information.resources2;

import static com.movie.information.resources2.Listings.*;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.movie.bjmovieinformation.R;
import com.movie.information.TestSupport;
import com.movie.information.activity.ResourcePostProductionDetailActivity;
import com.movie.information.activity.ResourcePostProductionListActivity;
import com.movie.information.activity.ViewPagerActivity;
import com.movie.information.api.ApiClient;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Post-production listings (type 13): list, category filter, detail, collecting. */
@RunWith(RobolectricTestRunner.class)
public class PostProductionTest {

	@Test
	public void listFiltersOpensAndCollects() throws Exception {
		Application app = TestSupport.phone();
		String uid = TestSupport.registerUser("pw");
		ApiClient api = new ApiClient();
		for (int i = 0; i < 10; i++)
			api.addFilmPostProduction("13", "3", "1301", "剪辑房" + i, "剪辑", "简介", "杭州", "[]", "王", "139", uid, "d");
		ResourcePostProductionListActivity list = open(ResourcePostProductionListActivity.class, new Intent()
				.putExtra("title", "后期制作").putExtra("city_id", "3").putExtra("type_id", "13"));
		waitRows(list, 10);

		pick(list, R.id.rl_category1, 2); // 特效: none yet
		TestSupport.idleUntil(() -> "数据为空".equals(ShadowToast.getTextOfLatestToast()));
		assertEquals(0, rows(list));
		api.addFilmPostProduction("13", "3", "1302", "调色棚", "调色", "达芬奇调色", "西湖路1号", "[]", "李", "138", uid, "d");
		String id = id(api.addFilmPostProduction("13", "3", "1302", "特效工作室", "特效,合成", "三维特效", "西湖路2号",
				"[\"http://img.example/files/a.png\",\"http://img.example/files/b.png\"]", "张", "137", uid, "d"));
		list.onRefresh();
		waitRows(list, 2);
		assertEquals("特效工作室", text(row(list, 0), R.id.tv_title));
		pick(list, R.id.rl_category1, 0); // 全部
		waitRows(list, 10);
		list.onMore();
		waitRows(list, 12);

		ResourcePostProductionDetailActivity detail = detail(list, 0, ResourcePostProductionDetailActivity.class);
		assertEquals("特效工作室", text(detail.getWindow().getDecorView(), R.id.tv_name));
		assertEquals("西湖路2号", text(detail.getWindow().getDecorView(), R.id.tv_address));
		assertEquals("张", text(detail.getWindow().getDecorView(), R.id.tv_contact_name));
		detail.findViewById(R.id.rl_lookimg).performClick();
		Intent images = shadowOf(detail).getNextStartedActivity();
		assertEquals(ViewPagerActivity.class.getName(), images.getComponent().getClassName());
		assertEquals(2, images.getStringArrayListExtra("image_urls").size());

		collectAndUncollect(detail, TestSupport.registerUser("pw"), "13", id);
	}
}

/*
 * Checks the talent screens (type 3), where listings are user profiles set through
 * setBasicInformation rather than published items. A page of profiles fills the list, and
 * filtering on 摄影 gives the empty state until two users add that profession. Filtering further on
 * gender leaves only the female user, whose detail then opens her album. Clearing both filters
 * checks paging, and the still-open detail is then used for collecting by a fresh user.
 */
package com.movie.information.resources2;

import static com.movie.information.resources2.Listings.*;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.movie.bjmovieinformation.R;
import com.movie.information.TestSupport;
import com.movie.information.activity.AlbumActivity;
import com.movie.information.activity.ResourceTalentDetailActivity;
import com.movie.information.activity.ResourceTalentListActivity;
import com.movie.information.api.ApiClient;
import com.movie.information.bean.ImagesBean;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

/** 影视人才 (type 3): users as listings, by category and gender, page by page; detail, album, collecting. */
@RunWith(RobolectricTestRunner.class)
public class TalentTest {

	/** Registers a user with a public profile of the given name and gender, working in 杭州. */
	private static String talent(String name, String gender) throws Exception {
		String uid = TestSupport.registerUser("pw");
		new ApiClient().setBasicInformation(uid, name, gender, "1990-01-01", "", "1", "", "", "3", "1", "2", "简介",
				"", "", "1", "d");
		return uid;
	}

	@Test
	public void listFiltersOpensAndCollects() throws Exception {
		TestSupport.phone();
		ApiClient api = new ApiClient();
		// Each profile is a newly registered user with gender "1", so PAGE of them fill the first
		// page before any filter.
		for (int i = 0; i < PAGE; i++)
			talent("人才" + i, "1");
		ResourceTalentListActivity list = open(ResourceTalentListActivity.class,
				new Intent().putExtra("title", "影视人才").putExtra("type_id", "3"));
		waitRows(list, PAGE);
		pick(list, R.id.rl_category1, 3); // 摄影
		TestSupport.idleUntil(() -> "数据为空".equals(ShadowToast.getTextOfLatestToast()) && rows(list) == 0);

		api.addProfessional("摄影", talent("人才甲", "1"), "d", "[]");
		String id = talent("人才乙", "2");
		api.addProfessional("摄影", id, "d", "[]");
		// The album id is read from the add answer's data.id. Both pictures go into that album, so
		// the detail's album carries two urls.
		String album = new JSONObject(api.addImageList("剧照", id, "d")).getJSONObject("data").getString("id");
		api.addPic(album, "http://img.example/files/a.png", id, "d");
		api.addPic(album, "http://img.example/files/b.png", id, "d");
		list.onRefresh();
		waitRows(list, 2);
		// Entry 2 of the gender filter matches gender "2", given only to 人才乙, so one row stays.
		pick(list, R.id.rl_category2, 2); // 女
		waitRows(list, 1);
		assertEquals("人才乙", text(row(list, 0), R.id.tv_name));
		assertEquals("杭州", text(row(list, 0), R.id.tv_city));

		ResourceTalentDetailActivity detail = detail(list, 0, ResourceTalentDetailActivity.class);
		assertEquals("人才乙", field(detail, R.id.tv_name));
		// The detail shows province and city, while the row shows only the city.
		assertEquals("浙江 杭州", field(detail, R.id.tv_city));
		assertEquals("人才乙", field(detail, R.id.tv_contact_name));
		detail.findViewById(R.id.rl_photo).performClick();
		Intent albums = shadowOf(detail).getNextStartedActivity();
		assertEquals(AlbumActivity.class.getName(), albums.getComponent().getClassName());
		@SuppressWarnings("unchecked")
		ArrayList<ImagesBean> images = (ArrayList<ImagesBean>) albums.getSerializableExtra("images");
		assertEquals(2, images.get(0).getUrls().size());

		// The filters are cleared on the list while the detail stays open, and that detail is used
		// again below for collecting.
		pick(list, R.id.rl_category2, 0);
		pick(list, R.id.rl_category1, 0);
		waitRows(list, PAGE);
		list.onMore();
		waitRows(list, PAGE + 2);
		collectAndUncollect(detail, TestSupport.registerUser("pw"), "3", id);
	}
}

/*
 * Publishes two trade news items of type 17 in category 1701, with no area field, and walks their
 * list, detail and collecting by hand instead of through Listings.job. The detail is partly a web
 * page, so the test also loads it. Collecting and the logged-out redirect reuse the shared steps.
 * A second category choice must empty the list.
 */
package com.movie.information.resources;

import static com.movie.information.resources.Listings.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.webkit.WebView;
import android.widget.TextView;

import com.movie.bjmovieinformation.R;
import com.movie.information.TestSupport;
import com.movie.information.activity.ResourceNewsDetailActivity2;
import com.movie.information.activity.ResourceNewsListActivity;
import com.movie.information.common.DataBaseUtils;

import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Trade news: list by category, detail, collect. News has no city. */
@RunWith(RobolectricTestRunner.class)
public class NewsTest {

	@Test
	public void listFilterDetailAndCollect() throws Exception {
		Application app = TestSupport.phone();
		String uid = TestSupport.logIn(app);
		for (String name : new String[] { "新片开机", "电影节开幕" })
			publish("film_television_information", "type_id", "17", "category_id", "1701", "name", name, "content", "正文",
					"images", IMAGES, "uid", uid, "device_id", "device");

		Activity list = openList(ResourceNewsListActivity.class, "17", "1");
		int pd = R.id.listview_news;
		// Before any filter the list holds more than the two new items, so at least three rows
		// show that the unfiltered list loaded.
		waitFor(() -> rows(list, pd).getCount() >= 3);
		// Choice 1 on rl_category1 narrows the list to the two items just published, newest first.
		filter(list, R.id.rl_category1, 1);
		waitFor(() -> rows(list, pd).getCount() == 2);
		assertEquals("电影节开幕", text(list, pd, 0, R.id.tv_name));
		assertEquals("新片开机", text(list, pd, 1, R.id.tv_name));
		refreshAndMore(list, pd, 2);

		ResourceNewsDetailActivity2 detail = openRow(list, pd, 1, ResourceNewsDetailActivity2.class);
		assertEquals("新片开机", ((TextView) detail.findViewById(R.id.tv_name)).getText().toString());
		assertEquals("测试用户", ((TextView) detail.findViewById(R.id.tv_author)).getText().toString());
		String id = detail.getIntent().getStringExtra("id");
		// The body comes from the URL the web view loaded, which must end in this type and the
		// item's id; fetching that URL must return the title, the content and an image tag.
		String page = shadowOf((WebView) detail.findViewById(R.id.webview_web)).getLastLoadedUrl();
		assertTrue(page.endsWith("type_id=17&id=" + id));
		String shown = new String(new URL(page).openStream().readAllBytes(), StandardCharsets.UTF_8);
		assertTrue(shown.contains("新片开机") && shown.contains("正文") && shown.contains("<img"));
		collectsAndUncollects(detail, collectButton(detail), "17", id);
		loggedOutIsSentToLogin(detail, collectButton(detail));

		// The step before logged the user out, so login is restored before filtering, and the
		// toast record is cleared so that only this filter's toast counts.
		DataBaseUtils.setLoginState(list, true);
		ShadowToast.reset();
		filter(list, R.id.rl_category1, 2);
		waitFor(() -> rows(list, pd).getCount() == 0);
		assertEquals("数据为空", ShadowToast.getTextOfLatestToast());
	}
}

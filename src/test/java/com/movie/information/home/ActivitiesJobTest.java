/*
 * Drives the activities feature end to end against the live backend. It seeds 21 activities over
 * HTTP, opens their list from the second tab host, and checks the first page and then the next
 * one. It then opens the newest activity, toggles its collection on and off, and shares it. Each
 * screen is built by Robolectric from the intent the previous screen started, so the steps only
 * work in this order. The backend's collection list is queried directly to confirm what the toasts
 * report.
 */
package com.movie.information.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import com.movie.bjmovieinformation.R;
import com.movie.information.TestSupport;
import com.movie.information.activity.ActionDetailActivity2;
import com.movie.information.activity.ActionListActivity;
import com.movie.information.activity.TabHost2Activity;
import com.movie.information.api.ApiClient;
import com.movie.information.view.PullDownView;

import java.net.URI;
import java.net.URLEncoder;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.charset.StandardCharsets;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Activities: the list pages; a detail shows one, and collect, uncollect and share work. */
@RunWith(RobolectricTestRunner.class)
public class ActivitiesJobTest {

	@Test
	public void activitiesPageAndOneIsCollectedUncollectedAndShared() throws Exception {
		Application app = TestSupport.phone();
		String uid = TestSupport.logIn(app);
		// Twenty-one records are one more than the first page of 20 rows, so paging can be
		// checked. Each name ends in its index, which makes the order visible.
		for (int i = 1; i <= 21; i++)
			addActivity(uid, "剧本围读会" + i);
		TabHost2Activity board = Robolectric.buildActivity(TabHost2Activity.class).setup().get();
		board.findViewById(R.id.activity_lay).performClick();
		ActionListActivity list = Robolectric.buildActivity(ActionListActivity.class,
				shadowOf(board).getNextStartedActivity()).setup().get();
		ListView rows = ((PullDownView) list.findViewById(R.id.listview_action)).getListView();
		// The list loads asynchronously, so idleUntil keeps the looper running until the first
		// page of 20 rows appears. Newest comes first, so row 0 is number 21, the last one added.
		TestSupport.idleUntil(() -> Rows.of(rows).size() == 20);
		assertTrue(Rows.of(rows).get(0).contains("剧本围读会21"));
		list.onMore();
		TestSupport.idleUntil(() -> Rows.of(rows).size() > 20);
		// Rows ends every text with a bar, so "剧本围读会1|" matches activity 1 only. It does not match
		// 10 to 19 or 21. Row 20 is the first row of the second page.
		assertTrue(Rows.of(rows).get(20).contains("剧本围读会1|"));

		// The position equals the header count, so the click lands on the first data row, activity
		// 21.
		rows.performItemClick(null, rows.getHeaderViewsCount(), 0);
		TestSupport.idleUntil(() -> shadowOf(list).peekNextStartedActivity() != null);
		Intent open = shadowOf(list).getNextStartedActivity();
		assertEquals(ActionDetailActivity2.class.getName(), open.getComponent().getClassName());
		ActionDetailActivity2 detail = Robolectric.buildActivity(ActionDetailActivity2.class, open).setup().get();
		assertEquals("剧本围读会21", ((TextView) detail.findViewById(R.id.tv_name)).getText().toString());

		// The same headbar view toggles collection. The first click adds the activity and the
		// second removes it. Each click is confirmed by its toast and by the backend's collection
		// list for this uid.
		detail.findViewById(R.id.headbar).findViewById(10007).performClick();
		TestSupport.idleUntil(() -> "收藏成功".equals(ShadowToast.getTextOfLatestToast()));
		assertTrue(new ApiClient().getCollectionInfoList("1", uid, "d").contains("剧本围读会21"));
		detail.findViewById(R.id.headbar).findViewById(10007).performClick();
		TestSupport.idleUntil(() -> "取消收藏成功".equals(ShadowToast.getTextOfLatestToast()));
		assertTrue(!new ApiClient().getCollectionInfoList("1", uid, "d").contains("剧本围读会21"));

		detail.findViewById(R.id.headbar).findViewById(10002).performClick();
		// Sharing is checked only by the ending of the latest toast text.
		TestSupport.idleUntil(() -> ShadowToast.getTextOfLatestToast().endsWith("completed at ACTION_SHARE"));
	}

	/** Activities are the backend's own (no screen publishes them): posted straight to its path. */
	private static void addActivity(String uid, String name) throws Exception {
		// The name holds non-ASCII characters, so it is URL-encoded as UTF-8 before it goes into
		// the form body.
		String form = "uid=" + uid + "&area=1&name=" + URLEncoder.encode(name, StandardCharsets.UTF_8) + "&content=x";
		HttpResponse<String> r = HttpClient.newHttpClient().send(HttpRequest.newBuilder(
				URI.create("http://api.example/index.php/activities/add"))
				.header("Content-Type", "application/x-www-form-urlencoded")
				.POST(HttpRequest.BodyPublishers.ofString(form)).build(), HttpResponse.BodyHandlers.ofString());
		// A result of 1 in the JSON answer counts as success. Anything else fails the test during
		// seeding, before any list check runs.
		assertEquals(1, new JSONObject(r.body()).getInt("result"));
	}
}

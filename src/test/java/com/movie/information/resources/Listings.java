package com.movie.information.resources;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.movie.bjmovieinformation.R;
import com.movie.information.TestSupport;
import com.movie.information.activity.LoginActivity;
import com.movie.information.activity.ViewPagerActivity;
import com.movie.information.common.DataBaseUtils;
import com.movie.information.view.PullDownView;

import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/** Steps the resource kinds' list and detail tests share. */
final class Listings {

	static final String IMAGES = "[\"http://img.example/files/a.png\",\"http://img.example/files/b.png\"]";

	private Listings() {
	}

	/**
	 * The kind's list, detail and collect jobs for two listings published newest last in the screen's type and city:
	 * the list shows them newest first, a pull to refresh and a load more keep them, the older one
	 * opens its detail with the given fields (view id, text pairs) and both images full size, it is
	 * collected and uncollected, logged out the collect button asks to log in, and choice
	 * filters (filter view id, choice pairs) end in the empty state (rows cleared, "数据为空").
	 */
	static void job(Class<? extends Activity> screen, String typeId, String cityId, int pd, int titleId, String newer,
			String older, Class<? extends Activity> detailScreen, int imageId, int[] filters, Object... fields)
			throws Exception {
		Activity list = openList(screen, typeId, cityId);
		waitFor(() -> rows(list, pd).getCount() == 2);
		assertEquals(newer, text(list, pd, 0, titleId));
		assertEquals(older, text(list, pd, 1, titleId));
		refreshAndMore(list, pd, 2);

		Activity detail = openRow(list, pd, 1, detailScreen);
		for (int i = 0; i < fields.length; i += 2)
			assertEquals(fields[i + 1], ((TextView) detail.findViewById((Integer) fields[i])).getText().toString());
		showsImagesFullSize(detail, imageId);
		collectsAndUncollects(detail, collectButton(detail), typeId, detail.getIntent().getStringExtra("id"));
		loggedOutIsSentToLogin(detail, collectButton(detail));

		DataBaseUtils.setLoginState(list, true);
		ShadowToast.reset();
		for (int i = 0; i < filters.length; i += 2)
			filter(list, filters[i], filters[i + 1]);
		waitFor(() -> rows(list, pd).getCount() == 0);
		assertEquals("数据为空", ShadowToast.getTextOfLatestToast());
	}

	/** Publishes a listing of a kind that ApiClient has no add method for, as the backend takes it: field, value pairs. */
	static void publish(String kind, String... fields) throws Exception {
		StringBuilder form = new StringBuilder();
		for (int i = 0; i < fields.length; i += 2)
			form.append(i == 0 ? "" : "&").append(fields[i]).append('=').append(URLEncoder.encode(fields[i + 1], "UTF-8"));
		HttpURLConnection c = (HttpURLConnection) new URL("http://api.example/index.php/" + kind + "/add").openConnection();
		c.setDoOutput(true);
		c.getOutputStream().write(form.toString().getBytes(StandardCharsets.UTF_8));
		assertTrue(new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8).contains("\"result\":1"));
	}

	/** Opens a list screen as the home screen does, with its title, type and city. */
	static <T extends Activity> T openList(Class<T> screen, String typeId, String cityId) {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen).putExtra("title", "列表")
				.putExtra("type_id", typeId).putExtra("city_id", cityId);
		return Robolectric.buildActivity(screen, intent).setup().get();
	}

	/** The rows of the screen's pull-down list (its adapter without header and footer). */
	static ListAdapter rows(Activity screen, int pullDownId) {
		ListAdapter a = ((PullDownView) screen.findViewById(pullDownId)).getListView().getAdapter();
		return a instanceof HeaderViewListAdapter ? ((HeaderViewListAdapter) a).getWrappedAdapter() : a;
	}

	static void waitFor(BooleanSupplier done) throws InterruptedException {
		TestSupport.idleUntil(done);
	}

	/** Pulls to refresh, then loads more, through the screen's PullDownView listener; the rows stay n. */
	static void refreshAndMore(Activity screen, int pullDownId, int n) throws InterruptedException {
		PullDownView.OnPullDownListener pull = (PullDownView.OnPullDownListener) screen;
		ShadowToast.reset();
		pull.onRefresh();
		waitFor(() -> rows(screen, pullDownId).getCount() == n);
		pull.onMore();
		waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
		assertEquals(n, rows(screen, pullDownId).getCount());
	}

	/** The text of a view in row i. */
	static String text(Activity screen, int pullDownId, int i, int viewId) {
		View row = rows(screen, pullDownId).getView(i, null, null);
		return ((TextView) row.findViewById(viewId)).getText().toString();
	}

	/** Taps a filter and picks entry i of the choices it opens; the screen gets the choice back. */
	static void filter(Activity screen, int filterId, int i) throws Exception {
		screen.findViewById(filterId).performClick();
		Intent open = next(screen);
		Class<? extends Activity> picker = Class.forName(open.getComponent().getClassName()).asSubclass(Activity.class);
		Activity choices = Robolectric.buildActivity(picker, open).setup().get();
		((AdapterView.OnItemClickListener) choices).onItemClick(null, null, i + 1, 0);
		shadowOf(screen).receiveResult(open, shadowOf(choices).getResultCode(), shadowOf(choices).getResultIntent());
	}

	/** The next activity the screen starts, waiting for its task. */
	static Intent next(Activity screen) throws InterruptedException {
		Intent[] started = new Intent[1];
		waitFor(() -> (started[0] = shadowOf(screen).getNextStartedActivity()) != null);
		return started[0];
	}

	/** Taps row i of the list and opens the detail screen it asks for. */
	static <T extends Activity> T openRow(Activity screen, int pullDownId, int i, Class<T> detail) throws InterruptedException {
		ListView list = ((PullDownView) screen.findViewById(pullDownId)).getListView();
		list.performItemClick(null, i + list.getHeaderViewsCount(), 0);
		Intent open = next(screen);
		assertEquals(detail.getName(), open.getComponent().getClassName());
		return Robolectric.buildActivity(detail, open).setup().get();
	}

	/** Tapping the view opens both images full size. */
	static void showsImagesFullSize(Activity detail, int viewId) throws InterruptedException {
		detail.findViewById(viewId).performClick();
		Intent viewer = next(detail);
		assertEquals(ViewPagerActivity.class.getName(), viewer.getComponent().getClassName());
		assertEquals(2, viewer.getStringArrayListExtra("image_urls").size());
		Robolectric.buildActivity(ViewPagerActivity.class, viewer).setup();
	}

	/** The head bar's collect button. */
	static Button collectButton(Activity detail) {
		return ReflectionHelpers.getField(detail.findViewById(R.id.headbar), "mRightLefBtn");
	}

	/** Logged in, the collect button collects and then uncollects, as the toasts and the backend say. */
	static void collectsAndUncollects(Activity detail, Button collect, String typeId, String id) throws Exception {
		ShadowToast.reset();
		collect.performClick();
		waitFor(() -> "收藏成功".equals(ShadowToast.getTextOfLatestToast()));
		assertTrue(collected(typeId, id));
		collect.performClick();
		waitFor(() -> "取消收藏成功".equals(ShadowToast.getTextOfLatestToast()));
		assertTrue(!collected(typeId, id));
	}

	/** Logged out, the collect button opens the login screen. */
	static void loggedOutIsSentToLogin(Activity detail, Button collect) throws InterruptedException {
		DataBaseUtils.setLoginState(detail, false);
		collect.performClick();
		assertEquals(LoginActivity.class.getName(), next(detail).getComponent().getClassName());
	}

	static boolean collected(String typeId, String id) throws Exception {
		String uid = DataBaseUtils.getUid(RuntimeEnvironment.getApplication());
		return new org.json.JSONObject(new com.movie.information.api.ApiClient().getCollectionInfoList("1", uid, "device"))
				.toString().contains("\"" + id + "\"");
	}
}

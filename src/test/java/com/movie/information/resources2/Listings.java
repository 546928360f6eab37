package com.movie.information.resources2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.movie.information.TestSupport;
import com.movie.information.activity.CategorySelectedActivity;
import com.movie.information.activity.LoginActivity;
import com.movie.information.activity.ViewPagerActivity;
import com.movie.information.api.ApiClient;
import com.movie.information.common.DataBaseUtils;
import com.movie.information.view.PullDownView;

import org.json.JSONObject;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

/** The steps the ten listing kinds' tests share: lists, pickers, details, collecting. */
final class Listings {

	/** HeadBar's collect and share buttons (its ID_RIGHTLEF and ID_RIGHT). */
	static final int COLLECT = 10007, SHARE = 10002;

	/** The backend's page: the list screens take a full page as "more may follow". */
	static final int PAGE = 20;

	private Listings() {
	}

	/** Two images, for the listing whose detail the tests open. */
	static final String IMAGES = "[\"http://img.example/files/a.png\",\"http://img.example/files/b.png\"]";

	/** Publishes one listing of a kind through ApiClient; returns the add call's answer. */
	interface Add {
		String add(String category, String name, String images) throws Exception;
	}

	/** A list screen and the id of the newest listing it shows. */
	static final class Shown<A extends Activity> {
		A screen;
		String id;
	}

	/**
	 * The list job of a kind: with a page (PAGE) of listings of category `other` published, the
	 * screen shows them; picking `picked` (entry pickedAt of the filter) shows the code's empty
	 * state; once two listings of `picked` are published (name+"乙" the newer, with two images),
	 * pull to refresh shows them newest first; picking 全部 shows the first page and load more the
	 * two on the next.
	 */
	static <A extends Activity & PullDownView.OnPullDownListener> Shown<A> listJob(Add add, String other, String picked,
			String name, Class<A> screen, Intent intent, int filterView, int pickedAt, int titleView) throws Exception {
		for (int i = 0; i < PAGE; i++)
			add.add(other, name + i, "[]");
		Shown<A> shown = new Shown<>();
		A list = shown.screen = open(screen, intent);
		waitRows(list, PAGE);
		pick(list, filterView, pickedAt);
		TestSupport.idleUntil(() -> "数据为空".equals(ShadowToast.getTextOfLatestToast()) && rows(list) == 0);
		add.add(picked, name + "甲", "[]");
		shown.id = id(add.add(picked, name + "乙", IMAGES));
		list.onRefresh();
		waitRows(list, 2);
		assertEquals(name + "乙", text(row(list, 0), titleView));
		pick(list, filterView, 0);
		waitRows(list, PAGE);
		list.onMore();
		waitRows(list, PAGE + 2);
		return shown;
	}

	/**
	 * The list job of a kind whose screen has no filter: after PAGE + 2 listings are published, the
	 * first page shows PAGE, name+"乙" (with two images) first; load more adds the other two and
	 * pull to refresh goes back to the first page.
	 */
	static <A extends Activity & PullDownView.OnPullDownListener> Shown<A> pageJob(Add add, String name, Class<A> screen,
			Intent intent, int titleView) throws Exception {
		for (int i = 0; i < PAGE + 1; i++)
			add.add("", name + i, "[]");
		Shown<A> shown = new Shown<>();
		shown.id = id(add.add("", name + "乙", IMAGES));
		A list = shown.screen = open(screen, intent);
		waitRows(list, PAGE);
		assertEquals(name + "乙", text(row(list, 0), titleView));
		list.onMore();
		waitRows(list, PAGE + 2);
		list.onRefresh();
		waitRows(list, PAGE);
		return shown;
	}

	/** The detail screen's text view `id`. */
	static String field(Activity detail, int id) {
		return text(detail.getWindow().getDecorView(), id);
	}

	/** The image area of the detail opens the viewer with the listing's two images. */
	static void showsImages(Activity detail, int imageView) {
		detail.findViewById(imageView).performClick();
		Intent images = shadowOf(detail).getNextStartedActivity();
		assertEquals(ViewPagerActivity.class.getName(), images.getComponent().getClassName());
		assertEquals(2, images.getStringArrayListExtra("image_urls").size());
	}

	/** Publishes a listing of a kind that ApiClient has no add method for, on the backend's path: field, value pairs. */
	static String publish(String kind, String... fields) throws Exception {
		StringBuilder form = new StringBuilder();
		for (int i = 0; i < fields.length; i += 2)
			form.append(i == 0 ? "" : "&").append(fields[i]).append('=').append(URLEncoder.encode(fields[i + 1], "UTF-8"));
		HttpURLConnection c = (HttpURLConnection) new URL("http://api.example/index.php/" + kind + "/add").openConnection();
		c.setDoOutput(true);
		c.getOutputStream().write(form.toString().getBytes(StandardCharsets.UTF_8));
		return new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
	}

	/** The id that an add* call's answer carries. */
	static String id(String answer) throws Exception {
		return new JSONObject(answer).getJSONObject("data").getString("id");
	}

	static <A extends Activity> A open(Class<A> screen, Intent intent) {
		return Robolectric.buildActivity(screen, intent).setup().get();
	}

	/** The list of the screen's PullDownView. */
	static ListView list(Activity screen) {
		return pullDown(screen.getWindow().getDecorView()).getListView();
	}

	private static PullDownView pullDown(View v) {
		if (v instanceof PullDownView)
			return (PullDownView) v;
		if (v instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
				PullDownView p = pullDown(((ViewGroup) v).getChildAt(i));
				if (p != null)
					return p;
			}
		return null;
	}

	/** The listings the screen's list adapter holds. */
	static int rows(Activity screen) {
		ListAdapter a = list(screen).getAdapter();
		return a == null ? 0 : (a instanceof HeaderViewListAdapter ? ((HeaderViewListAdapter) a).getWrappedAdapter() : a).getCount();
	}

	static void waitRows(Activity screen, int n) throws InterruptedException {
		TestSupport.idleUntil(() -> rows(screen) == n);
	}

	/** The row view of listing i (after the list's header). */
	static View row(Activity screen, int i) {
		ListView list = list(screen);
		int head = list.getAdapter() instanceof HeaderViewListAdapter ? list.getHeaderViewsCount() : 0;
		return list.getAdapter().getView(i + head, null, list);
	}

	static String text(View v, int id) {
		return ((TextView) v.findViewById(id)).getText().toString();
	}

	/** The activity the screen starts next (waiting for the task that starts it). */
	static Intent started(Activity screen) throws InterruptedException {
		Intent[] next = new Intent[1];
		TestSupport.idleUntil(() -> (next[0] = shadowOf(screen).getNextStartedActivity()) != null);
		return next[0];
	}

	/**
	 * Clicks the filter view, picks entry `choice` (0 = the first, often 全部) in the
	 * CategorySelectedActivity it opens and hands the pick back to the screen.
	 */
	static void pick(Activity screen, int filterView, int choice) throws InterruptedException {
		screen.findViewById(filterView).performClick();
		Intent request = started(screen);
		assertEquals(CategorySelectedActivity.class.getName(), request.getComponent().getClassName());
		CategorySelectedActivity picker = open(CategorySelectedActivity.class, request);
		ListView choices = list(picker);
		choices.performItemClick(null, choice + choices.getHeaderViewsCount(), 0);
		assertTrue(picker.isFinishing());
		shadowOf(screen).receiveResult(request, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
	}

	/** Taps listing i and opens the detail screen the list starts. */
	static <A extends Activity> A detail(Activity screen, int i, Class<A> detail) throws InterruptedException {
		ListView list = list(screen);
		list.performItemClick(row(screen, i), i + list.getHeaderViewsCount(), 0);
		Intent intent = started(screen);
		assertEquals(detail.getName(), intent.getComponent().getClassName());
		return open(detail, intent);
	}

	/** Whether uid's collection holds the listing (as the personal centre lists it). */
	static boolean collected(String uid, String typeId, String id) throws Exception {
		JSONObject answer = new JSONObject(new ApiClient().getCollectionInfoList("1", uid, "device"));
		if (answer.optInt("result") != 1)
			return false;
		for (int i = 0; i < answer.getJSONArray("data").length(); i++) {
			JSONObject c = answer.getJSONArray("data").getJSONObject(i);
			if (c.getString("id").equals(id) && c.getString("type_id").equals(typeId))
				return true;
		}
		return false;
	}

	/**
	 * Logged out, the collect button opens the login screen; logged in as uid it collects the
	 * listing and then uncollects it, with the code's toasts.
	 */
	static void collectAndUncollect(Activity detail, String uid, String typeId, String id) throws Exception {
		Application app = detail.getApplication();
		DataBaseUtils.setLoginState(app, false);
		detail.findViewById(COLLECT).performClick();
		assertEquals(LoginActivity.class.getName(), shadowOf(detail).getNextStartedActivity().getComponent().getClassName());

		DataBaseUtils.setUid(app, uid);
		DataBaseUtils.setLoginState(app, true);
		detail.findViewById(COLLECT).performClick();
		TestSupport.idleUntil(() -> "收藏成功".equals(ShadowToast.getTextOfLatestToast()));
		assertTrue(collected(uid, typeId, id));
		detail.findViewById(COLLECT).performClick();
		TestSupport.idleUntil(() -> "取消收藏成功".equals(ShadowToast.getTextOfLatestToast()));
		assertTrue(!collected(uid, typeId, id));
	}
}

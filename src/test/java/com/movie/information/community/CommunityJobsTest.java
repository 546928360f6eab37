/*
 * Runs the community board's flows on real screens against the backend started in @Before: the
 * board tab with its ads and boards, a topic with images and paged comments, commenting and
 * publishing through CommunityTopicPublishActivity, and the user's own topics and comments. Data
 * is first created through ApiClient, then a screen is built and polled until a static list on its
 * activity reaches an exact size. Publishing ends with result code 901 handed back by
 * receiveResult, after which the opening screen is expected to show the new entry.
 */
package com.movie.information.community;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.widget.EditText;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.movie.bjmovieinformation.R;
import com.movie.information.TestSupport;
import com.movie.information.activity.CommunityDetailActivity;
import com.movie.information.activity.CommunityDetailInfoActivity;
import com.movie.information.activity.CommunityImageGridActivity;
import com.movie.information.activity.CommunityMineCommentActivity;
import com.movie.information.activity.CommunityMineTopicActivity;
import com.movie.information.activity.CommunityTopicPublishActivity;
import com.movie.information.activity.TabHost2Activity;
import com.movie.information.activity.TestMediaStore;
import com.movie.information.activity.ViewPagerActivity;
import com.movie.information.api.ApiClient;
import com.movie.information.view.PullDownView;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The community board's jobs, each from the screen where a user begins it. */
@RunWith(RobolectricTestRunner.class)
public class CommunityJobsTest {

	/**
	 * A temporary directory for the picked image files, removed after each test.
	 */
	@Rule
	public TemporaryFolder sdcard = new TemporaryFolder();

	private Context app;

	@Before
	public void start() {
		// Starts the backend the ApiClient calls and the screens talk to, before any screen loads.
		TestSupport.startBackend();
		app = RuntimeEnvironment.getApplication();
	}

	@Test
	public void boardTabShowsAdsAndBoardsAndOpensABoard() throws Exception {
		TabHost2Activity tab = Robolectric.buildActivity(TabHost2Activity.class).setup().get();
		TestSupport.idleUntil(() -> !TabHost2Activity.communityList.isEmpty());
		ListView list = listOf(tab);
		// Position 1 of the full adapter, headers included, is the header view holding the ad
		// pager.
		View head = list.getAdapter().getView(1, null, list);
		android.support.v4.view.ViewPager ads = (android.support.v4.view.ViewPager) head.findViewById(R.id.home_view_pager);
		// The pager's adapter is set asynchronously, so this waits for it and for its single ad.
		TestSupport.idleUntil(() -> ads.getAdapter() != null && ads.getAdapter().getCount() == 1);

		assertEquals("影视交流", text(row(list, 0), R.id.item_title));
		assertEquals("求职招聘", text(row(list, 1), R.id.item_title));
		// A refresh must reload the same two boards rather than append a second copy.
		tab.onRefresh();
		TestSupport.idleUntil(() -> TabHost2Activity.communityList.size() == 2);

		// Position 4 of the full adapter, headers included, is the second board, plate 2.
		list.performItemClick(null, 4, 0);
		Intent open = shadowOf(tab).getNextStartedActivity();
		assertEquals(CommunityDetailActivity.class.getName(), open.getComponent().getClassName());
		assertEquals("2", open.getStringExtra("plate_id"));
		String uid = TestSupport.registerUser("pw");
		// The topic is added after the intent is captured and before the board screen is built, so
		// its first load finds it.
		new ApiClient().addBbs("2", "招灯光师", "三天戏", "[]", uid, "device");
		CommunityDetailActivity board = Robolectric.buildActivity(CommunityDetailActivity.class, open).setup().get();
		TestSupport.idleUntil(() -> CommunityDetailActivity.topicList.size() == 1);
		assertEquals("招灯光师", text(row(listOf(board), 0), R.id.item_title));
	}

	@Test
	public void topicShowsTextImagesAndCommentsPageByPage() throws Exception {
		String uid = TestSupport.registerUser("pw");
		ApiClient api = new ApiClient();
		String topicId = new JSONObject(api.addBbs("1", "外景地", "求推荐",
				"[\"http://img.example/files/a.png\",\"http://img.example/files/b.png\"]", uid, "device")).getJSONObject("data").getString("id");
		// The topic itself is the first entry of the detail list, so the first page holds it with
		// comments 1 to 19, 20 entries, and the next page adds 回复20.
		for (int i = 1; i <= 20; i++)
			api.addBbsComment("1", topicId, "回复" + i, "[]", uid, "device");
		Intent intent = new Intent(app, CommunityDetailInfoActivity.class).putExtra("title", "外景地")
				.putExtra("plate_id", "1").putExtra("topic_id", topicId);
		CommunityDetailInfoActivity topic = Robolectric.buildActivity(CommunityDetailInfoActivity.class, intent).setup().get();
		TestSupport.idleUntil(() -> CommunityDetailInfoActivity.topicDetailList.size() == 20);

		ListView list = listOf(topic);
		View first = row(list, 0);
		assertEquals("求推荐", text(first, R.id.item_content).toString());
		// 主 marks the row of the topic itself.
		assertEquals("主", text(first, R.id.num_tv));
		// Tapping the second image opens the viewer at position 1 with the full list of URLs.
		first.findViewById(R.id.img2).performClick();
		Intent viewer = shadowOf(topic).getNextStartedActivity();
		assertEquals(ViewPagerActivity.class.getName(), viewer.getComponent().getClassName());
		assertEquals(1, viewer.getIntExtra("position", -1));
		assertEquals("http://img.example/files/b.png", viewer.getStringArrayListExtra("image_urls").get(1));

		// Loads the next page, which brings the 21st entry.
		topic.onMore();
		TestSupport.idleUntil(() -> CommunityDetailInfoActivity.topicDetailList.size() == 21);
		assertEquals("回复20", text(row(list, 20), R.id.item_content));
	}

	@Test
	public void loggedInUserCommentsOnATopicAndAnEmptyCommentIsRefused() throws Exception {
		String uid = login();
		String topicId = new JSONObject(new ApiClient().addBbs("1", "器材", "谁有斯坦尼康", "[]", uid, "device")).getJSONObject("data").getString("id");
		Intent intent = new Intent(app, CommunityDetailInfoActivity.class).putExtra("plate_id", "1").putExtra("topic_id", topicId);
		CommunityDetailInfoActivity topic = Robolectric.buildActivity(CommunityDetailInfoActivity.class, intent).setup().get();
		TestSupport.idleUntil(() -> CommunityDetailInfoActivity.topicDetailList.size() == 1);
		// From a topic, the comment button opens the publish form with tag "1".
		topic.findViewById(R.id.topic_img).performClick();
		Intent write = shadowOf(topic).getNextStartedActivity();
		assertEquals("1", write.getStringExtra("tag"));

		CommunityTopicPublishActivity form = Robolectric.buildActivity(CommunityTopicPublishActivity.class, write).setup().get();
		shadowOf(form).setCurrentFocus(form.findViewById(R.id.content_edt)); // the user is in the text (the screen hides the keyboard through the focus)
		// With empty text, publishing is refused with a toast and the form stays open.
		form.findViewById(R.id.publish_tv).performClick();
		assertEquals("请输入话题内容", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
		assertTrue(!form.isFinishing());

		((EditText) form.findViewById(R.id.content_edt)).setText("我有一台");
		form.findViewById(R.id.publish_tv).performClick();
		TestSupport.idleUntil(form::isFinishing);
		// Hands back result 901, after which the topic shows the new comment as row 1.
		shadowOf(topic).receiveResult(write, 901, new Intent());
		TestSupport.idleUntil(() -> CommunityDetailInfoActivity.topicDetailList.size() == 2);
		assertEquals("我有一台", text(row(listOf(topic), 1), R.id.item_content));
	}

	@Test
	public void loggedInUserPublishesATopicWithTwoPickedImages() throws Exception {
		login();
		// The storage state is set to mounted, and the store gets two images in a Camera folder
		// under the temporary directory.
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		TestMediaStore store = TestMediaStore.install();
		store.addImage(sdcard.getRoot(), "Camera", "a.png");
		store.addImage(sdcard.getRoot(), "Camera", "b.png");
		CommunityDetailActivity board = Robolectric.buildActivity(CommunityDetailActivity.class,
				new Intent(app, CommunityDetailActivity.class).putExtra("plate_id", "2")).setup().get();
		board.findViewById(R.id.topic_img).performClick();
		Intent write = shadowOf(board).getNextStartedActivity();
		CommunityTopicPublishActivity form = Robolectric.buildActivity(CommunityTopicPublishActivity.class, write).setup().get();
		shadowOf(form).setCurrentFocus(form.findViewById(R.id.content_edt)); // the user is in the text (the screen hides the keyboard through the focus)

		form.findViewById(R.id.choose_image).performClick();
		// The image button opens a popup; its Photo item starts the grid picker.
		shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.item_popupwindows_Photo).performClick();
		Intent pick = shadowOf(form).getNextStartedActivity();
		CommunityImageGridActivity grid = Robolectric.buildActivity(CommunityImageGridActivity.class, pick).setup().get();
		ListAdapter cells = ((android.widget.GridView) grid.findViewById(R.id.gridview)).getAdapter();
		// Selects the first two cells; btn_upload then finishes the grid, whose result code and
		// intent are passed on to the form.
		cells.getView(0, null, null).findViewById(R.id.image).performClick();
		cells.getView(1, null, null).findViewById(R.id.image).performClick();
		grid.findViewById(R.id.btn_upload).performClick();
		shadowOf(form).receiveResult(pick, shadowOf(grid).getResultCode(), shadowOf(grid).getResultIntent());
		// selectedImages is static on the form; two entries mean both picks arrived.
		TestSupport.idleUntil(() -> CommunityTopicPublishActivity.selectedImages.size() == 2);

		((EditText) form.findViewById(R.id.title_edt)).setText("杀青宴");
		((EditText) form.findViewById(R.id.content_edt)).setText("周五晚上");
		// back in the title, a face picked from the emoji panel goes into it
		form.findViewById(R.id.title_edt).requestFocus();
		String code = TestSupport.pickFirstFace(form, R.id.choose_face);
		assertEquals("杀青宴[" + code + "]", ((EditText) form.findViewById(R.id.title_edt)).getText().toString());
		// The title sent to the server holds the face as its code point, so the board's first
		// topic must match that string.
		String title = "杀青宴" + new String(Character.toChars(Integer.parseInt(code, 16)));
		form.findViewById(R.id.publish_tv).performClick();
		TestSupport.idleUntil(form::isFinishing);
		// Result 901 makes the board show the new topic first, which the wait below checks by its
		// title.
		shadowOf(board).receiveResult(write, 901, new Intent());
		TestSupport.idleUntil(() -> !CommunityDetailActivity.topicList.isEmpty()
				&& title.equals(CommunityDetailActivity.topicList.get(0).getTitle()));
		// The picked images were uploaded, and the topic keeps the uploaded URL.
		assertTrue(CommunityDetailActivity.topicList.get(0).getImageUrl().startsWith("http://img.example/files/"));
	}

	@Test
	public void myTopicsAndMyCommentsListWhatTheUserWrote() throws Exception {
		String uid = login();
		ApiClient api = new ApiClient();
		String topicId = new JSONObject(api.addBbs("1", "我的话题", "正文", "[]", uid, "device")).getJSONObject("data").getString("id");
		api.addBbsComment("1", topicId, "我的评论", "[]", uid, "device");

		CommunityMineTopicActivity topics = Robolectric.buildActivity(CommunityMineTopicActivity.class).setup().get();
		// topics stays null until the first load, hence the null check before the size.
		TestSupport.idleUntil(() -> CommunityMineTopicActivity.topics != null && CommunityMineTopicActivity.topics.size() == 1);
		assertEquals("我的话题", text(row(listOf(topics), 0), R.id.item_title));

		CommunityMineCommentActivity comments = Robolectric.buildActivity(CommunityMineCommentActivity.class).setup().get();
		TestSupport.idleUntil(() -> CommunityMineCommentActivity.comments != null && CommunityMineCommentActivity.comments.size() == 1);
		View row = row(listOf(comments), 0);
		assertEquals("我的评论", text(row, R.id.item_content));
		// A long press on the comment's text puts that text on the clipboard.
		row.findViewById(R.id.item_content).performLongClick();
		ClipboardManager clip = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
		assertEquals("我的评论", clip.getText().toString());
	}

	@Test
	public void myTopicsLoadMoreAddsTheNextPageBelowTheFirst() throws Exception {
		// with 20 topics an empty next page keeps them; with a 21st the next page adds it below the first 20
		String uid = login();
		ApiClient api = new ApiClient();
		for (int i = 1; i <= 20; i++)
			api.addBbs("1", "话题" + i, "正文", "[]", uid, "device");
		CommunityMineTopicActivity topics = Robolectric.buildActivity(CommunityMineTopicActivity.class).setup().get();
		TestSupport.idleUntil(() -> CommunityMineTopicActivity.topics != null && CommunityMineTopicActivity.topics.size() == 20);
		// Cleared so that the 数据为空 toast awaited below comes from this onMore.
		ShadowToast.reset();
		topics.onMore();
		// An empty next page shows the toast and keeps the 20 topics.
		TestSupport.idleUntil(() -> "数据为空".equals(ShadowToast.getTextOfLatestToast()));
		assertEquals(20, CommunityMineTopicActivity.topics.size());

		api.addBbs("1", "话题21", "正文", "[]", uid, "device");
		// The refresh puts the newest topic, 话题21, first, which pushes 话题1 onto the next page.
		topics.onRefresh();
		TestSupport.idleUntil(() -> "话题21".equals(CommunityMineTopicActivity.topics.get(0).getTitle()));
		topics.onMore();
		// onMore now adds 话题1 below the first 20, giving 21 rows.
		TestSupport.idleUntil(() -> CommunityMineTopicActivity.topics.size() != 20);
		assertEquals(21, CommunityMineTopicActivity.topics.size());
		assertEquals("话题21", text(row(listOf(topics), 0), R.id.item_title));
		assertEquals("话题1", text(row(listOf(topics), 20), R.id.item_title));
	}

	/** A fresh user, stored as logged in as LoginCallback does (the jobs begin behind the login). */
	private String login() throws Exception {
		// TestSupport.phone() gives the application; logIn stores a new user there as logged in
		// and returns its id.
		return TestSupport.logIn(TestSupport.phone());
	}

	private static ListView listOf(Activity screen) {
		// Every community screen in these tests keeps its list in a PullDownView with the id
		// pull_down_view.
		return ((PullDownView) screen.findViewById(R.id.pull_down_view)).getListView();
	}

	/** Row i of the list's own adapter, below its headers. */
	private static View row(ListView list, int i) {
		// Unwraps the HeaderViewListAdapter so that i counts from the first data row, unlike the
		// header-inclusive positions used with performItemClick.
		ListAdapter rows = ((HeaderViewListAdapter) list.getAdapter()).getWrappedAdapter();
		return rows.getView(i, null, list);
	}

	private static String text(View row, int id) {
		// Returns the text as a String so it compares directly with the expected literals.
		return ((TextView) row.findViewById(id)).getText().toString();
	}
}

/*
 * Covers the remaining publish forms. Notices are opened through PublishNoticeTypeChooseActivity;
 * costumes, equipment and fast food through choose; offers through a form built with type id "23".
 * Each successful publish is followed to where it is listed: a NoticeActivity pager page for
 * notices, the list and detail screens for the others, and, for offers, the list the form opens
 * itself. The other tests cover deleting photos, refusing an empty field, submitting while logged
 * out, and paging, deleting and editing in PublishedNRActivity. noticeList stores the screen it
 * builds in the notices field, so it must run before next(notices) is read.
 */
package com.movie.information.publish;

import static com.movie.information.publish.Forms.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ListView;

import com.movie.bjmovieinformation.R;
import com.movie.information.TestSupport;
import com.movie.information.activity.*;
import com.movie.information.api.ApiClient;
import com.movie.information.common.DataBaseUtils;
import com.movie.information.view.PullDownView;

import java.util.Calendar;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDatePickerDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Publishing notices (ordinary and urgent), costumes, equipment, fast food and offers with photos,
 * each then shown where the app lists it; a form refusing an empty field; the published list
 * paged, one listing edited and one deleted.
 */
@RunWith(RobolectricTestRunner.class)
public class PublishNoticesAndOffersTest {

	/**
	 * A new folder per test whose root supplies the photos addPhotos attaches.
	 */
	@Rule
	public TemporaryFolder sdcard = new TemporaryFolder();

	private String uid;

	@Before
	public void logIn() throws Exception {
		// Logging in before each test gives the forms a user and gives uid for the backend checks.
		uid = TestSupport.logIn(TestSupport.phone());
	}

	@Test
	public void ordinaryNotice() throws Exception {
		// btn2 on the chooser leads to the ordinary notice form.
		Activity form = notice(R.id.btn2, PublishNRRecruitActivity.class);
		fill(form, R.id.rl_name, "招募群演");
		fill(form, R.id.rl_lable, "古装,群演");
		fill(form, R.id.rl_brief, "三天戏");
		fill(form, R.id.rl_contactname, "周导");
		fill(form, R.id.rl_contactphone, "13800000011");
		addPhotos(form, sdcard.getRoot());
		// Notice forms are sent with their tv_right text through send, not through submit.
		send(form, "发布成功");

		// Ordinary notices live on page 1 of NoticeActivity's pager, in listview_equipment.
		ListView list = noticeList(1, R.id.listview_equipment);
		// The list fills asynchronously, so the test waits until the published name shows in a
		// row.
		TestSupport.idleUntil(() -> rowOf(list, "招募群演", R.id.tv_name) >= 0);
		// performItemClick counts header views, so the data row index is shifted: with one header,
		// row 0 is position 1.
		list.performItemClick(null, rowOf(list, "招募群演", R.id.tv_name) + list.getHeaderViewsCount(), 0);
		// The detail is started from the NoticeActivity screen saved by noticeList, not from the
		// list view.
		ResourceRecruitDetailActivity detail = open(ResourceRecruitDetailActivity.class, next(notices));
		assertEquals("周导", text(detail, R.id.tv_contact_name));
		detail.findViewById(R.id.rl_lookimg).performClick();
		// Two image URLs match the two photos one addPhotos call attaches, as the costume test's
		// comment notes.
		assertEquals(2, shadowOf(detail).getNextStartedActivity().getStringArrayListExtra("image_urls").size());
	}

	@Test
	public void urgentNoticeWithEmoji() throws Exception {
		PublishNRUrgentNoticeActivity form = notice(R.id.btn1, PublishNRUrgentNoticeActivity.class);
		((android.widget.EditText) form.findViewById(R.id.et_content)).setText("急招场务");
		// face_add opens the emoji panel in add_tool; its GridView appears later, hence the wait
		// before looking it up.
		form.findViewById(R.id.face_add).performClick();
		TestSupport.idleUntil(() -> find(form.findViewById(R.id.add_tool), GridView.class) != null);
		GridView faces = find(form.findViewById(R.id.add_tool), GridView.class);
		// Tapping the first face appends a bracketed code to the text. The assertion checks only
		// the surrounding brackets, never the code inside.
		faces.performItemClick(null, 0, 0);
		String typed = ((android.widget.EditText) form.findViewById(R.id.et_content)).getText().toString();
		assertTrue(typed, typed.startsWith("急招场务[") && typed.endsWith("]"));
		addPhotos(form, sdcard.getRoot());
		send(form, "发布成功");

		ListView list = noticeList(0, R.id.listview_emergencynotices);
		// The row may show the typed text with its bracketed code or the plain text, so either one
		// is accepted.
		TestSupport.idleUntil(() -> rowOf(list, typed, R.id.en_content) >= 0 || rowOf(list, "急招场务", R.id.en_content) >= 0);
	}

	@Test
	public void costume() throws Exception {
		PublishNRClothingActivity form = choose("7", "1", "北京市", PublishNRClothingActivity.class);
		fillRows(form, "古装", "发布戏服", "汉服", "百套汉服", "王老板", "13800000012", "服装街12号");
		for (int i = 0; i < 3; i++) // the form takes six photos or none; the picker gives two at a time here
			addPhotos(form, sdcard.getRoot());
		submit(form, "发布成功");

		// Only the address and contact are checked on the costume detail.
		ResourceClothingDetailActivity detail = listAndDetail(ResourceClothingListActivity.class, "7", "1", "发布戏服",
				ResourceClothingDetailActivity.class);
		assertEquals("服装街12号", text(detail, R.id.tv_address));
		assertEquals("王老板", text(detail, R.id.tv_contact_name));
	}

	@Test
	public void equipment() throws Exception {
		PublishNREquipmentActivity form = choose("2", "1", "北京市", PublishNREquipmentActivity.class);
		fillRows(form, "摄影器材", "发布灯具", "LED", "十套灯", "刘师傅", "13800000013", "器材路13号");
		addPhotos(form, sdcard.getRoot());
		submit(form, "发布成功");

		ResourceEquipmentDetailActivity detail = listAndDetail(ResourceEquipmentListActivity.class, "2", "1", "发布灯具",
				ResourceEquipmentDetailActivity.class);
		assertEquals("器材路13号", text(detail, R.id.tv_address));
		assertEquals("刘师傅", text(detail, R.id.tv_contact_name));
	}

	@Test
	public void fastFood() throws Exception {
		PublishNRFastFoodActivity form = choose("11", "1", "北京市", PublishNRFastFoodActivity.class);
		fillRows(form, "朝阳区", "发布盒饭", "送餐", "剧组盒饭", "何老板", "13800000014", "饭店路14号");
		addPhotos(form, sdcard.getRoot());
		submit(form, "发布成功");

		ResourceFastFootDetailActivity detail = listAndDetail(ResourceFastFootListActivity.class, "11", "1", "发布盒饭",
				ResourceFastFootDetailActivity.class);
		assertEquals("饭店路14号", text(detail, R.id.tv_address));
		assertEquals("何老板", text(detail, R.id.tv_contact_name));
	}

	@Test
	public void offer() throws Exception {
		PublishNRFavourableActivity form = offerForm();
		fillOffer(form);
		fill(form, R.id.rl_brief, "全场八折");
		addPhotos(form, sdcard.getRoot());
		submit(form, "发布成功");

		// the form opens the offers' list itself
		ResourceFavourableListActivity list = open(ResourceFavourableListActivity.class, next(form));
		// tapRow finds the row by its tv_name text and yields the Intent it starts.
		ResourceFavourableDetailActivity detail = open(ResourceFavourableDetailActivity.class, tapRow(list, "发布优惠", R.id.tv_name));
		assertEquals("全场八折", text(detail, R.id.tv_brief));
	}

	/** Two photos on the offer form, each deleted by a long press and the dialog's confirm: both leave the form. */
	@Test
	public void offerPhotosAreDeletedOneAfterTheOther() throws Exception {
		PublishNRFavourableActivity form = offerForm();
		addPhotos(form, sdcard.getRoot());
		// The shadow main looper is idled after each confirm, so the first deletion is finished
		// before img2 gets its long press.
		for (int photo : new int[] { R.id.img1, R.id.img2 }) {
			form.findViewById(photo).performLongClick();
			ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
			shadowOf(Looper.getMainLooper()).idle();
		}
		// Both image views end GONE, so no deleted photo is left showing.
		assertEquals(View.GONE, form.findViewById(R.id.img1).getVisibility());
		assertEquals(View.GONE, form.findViewById(R.id.img2).getVisibility());
	}

	/** An offer without its details is refused with the form's message, and nothing is sent. */
	@Test
	public void offerWithoutDetailsIsRefused() throws Exception {
		PublishNRFavourableActivity form = offerForm();
		fillOffer(form);
		// Details (rl_brief) were never filled, so the form refuses with its message.
		submit(form, "详情不可以为空或者无效字符");
		assertFalse(form.isFinishing());
		// The empty data array for this uid shows that no offer was stored.
		assertEquals("[]", new JSONObject(new ApiClient().getResourceInfoList("1", uid, "d")).get("data").toString());
	}

	/** Logged out (as SettingsLogoutCallback leaves it), an offer is refused by the backend and the login screen opens. */
	@Test
	public void offerLoggedOutOpensLogin() throws Exception {
		// Clearing the uid and the login flag before the form is built sends the submit as a
		// logged-out user.
		DataBaseUtils.setUid(RuntimeEnvironment.getApplication(), "");
		DataBaseUtils.setLoginState(RuntimeEnvironment.getApplication(), false);
		PublishNRFavourableActivity form = offerForm();
		fillOffer(form);
		fill(form, R.id.rl_brief, "全场八折");
		submit(form, "请登录后重试");
		// The next activity started is LoginActivity, and the form finishes itself.
		assertEquals(LoginActivity.class.getName(), next(form).getComponent().getClassName());
		assertTrue(form.isFinishing());
		assertEquals("[]", new JSONObject(new ApiClient().getResourceInfoList("1", uid, "d")).get("data").toString());
	}

	/** The published list pages; one listing is edited in its form, one deleted after the dialog. */
	@Test
	public void publishedListEditsAndDeletes() throws Exception {
		ApiClient api = new ApiClient();
		// Twenty-one costumes with type "7" and city "1" are added straight through ApiClient, one
		// more than the first page shows.
		for (int i = 0; i < 21; i++)
			api.addFilmCostume("7", "1", "701", "已发戏服" + i, "[]", "简介", "路", "[]", "王", "13800000015", uid, "d");
		PublishedNRActivity published = Robolectric.buildActivity(PublishedNRActivity.class).setup().get();
		// The first page holds 20 rows.
		TestSupport.idleUntil(() -> rows(published) == 20);
		// The last one added, "已发戏服20", is row 0, so the newest comes first and "已发戏服0" is pushed
		// to the second page.
		assertEquals(0, rowOf(listOf(published), "已发戏服20", R.id.title));
		published.onMore();
		// onMore fetches the next page, which brings in the 21st row.
		TestSupport.idleUntil(() -> rows(published) == 21);

		ListView lv = listOf(published);
		// The long-click position includes header views, just as in ordinaryNotice.
		int last = rowOf(lv, "已发戏服0", R.id.title) + lv.getHeaderViewsCount();
		// The long-click listener is called directly, and it opens a confirm dialog.
		lv.getOnItemLongClickListener().onItemLongClick(lv, null, last, 0);
		// Deletion happens only after the dialog's tv_ok is tapped.
		org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.tv_ok).performClick();
		TestSupport.idleUntil(() -> "删除成功".equals(ShadowToast.getTextOfLatestToast()));
		// After deletion the count is back to 20 and the deleted title no longer matches any row.
		assertEquals(20, rows(published));
		assertEquals(-1, rowOf(lv, "已发戏服0", R.id.title));

		// The backend-added listing opens in the costume form, with its brief "简介" in textView4.
		PublishNRClothingActivity form = reopen("已发戏服20", PublishNRClothingActivity.class);
		assertEquals("简介", text(form, R.id.textView4));
		editName(form, R.id.textView2, R.id.publishnrinvestment_btn2, "已发戏服20", "改名戏服");
	}

	/**
	 * NoticeActivity built by the latest noticeList call. Detail screens started from its lists
	 * are read from it.
	 */
	private Activity notices;

	/** The notice type chooser, as the main screen's publish menu opens it, and the form of button. */
	private static <T extends Activity> T notice(int button, Class<T> form) throws InterruptedException {
		PublishNoticeTypeChooseActivity chooser = Robolectric.buildActivity(PublishNoticeTypeChooseActivity.class,
				new Intent(RuntimeEnvironment.getApplication(), PublishNoticeTypeChooseActivity.class)).setup().get();
		chooser.findViewById(button).performClick();
		// The chooser's button starts the form, which is then built from that Intent.
		return open(form, next(chooser));
	}

	/** Taps the notice form's submit text and waits for the toast. */
	private static void send(Activity form, String toast) throws InterruptedException {
		// Resetting first keeps a toast from an earlier step from meeting the wait.
		ShadowToast.reset();
		form.findViewById(R.id.tv_right).performClick();
		TestSupport.idleUntil(() -> toast.equals(ShadowToast.getTextOfLatestToast()));
	}

	/** The list of NoticeActivity's page i. */
	private ListView noticeList(int i, int listId) {
		// shown before resumed: onResume loads both pages, whose views the pager makes once the window shows
		NoticeActivity screen = Robolectric.buildActivity(NoticeActivity.class).create().start().postCreate(null).visible()
				.resume().get();
		// Stored so the test can read the activity this screen starts.
		notices = screen;
		Fragment page = screen.getSupportFragmentManager()
				.findFragmentByTag("android:switcher:" + R.id.notice_pager + ":" + i);
		return ((PullDownView) page.getView().findViewById(listId)).getListView();
	}

	private static int rows(Activity screen) {
		// The count comes from the adapter unwrap returns. The ListView's own adapter also counts
		// header and footer views when it has any.
		return unwrap(listOf(screen).getAdapter()).getCount();
	}

	private static ListView listOf(Activity screen) {
		// Takes the first PullDownView in the window's view tree, so the screen must hold only the
		// list being tested.
		return find(screen.getWindow().getDecorView(), PullDownView.class).getListView();
	}

	/** The offer form, as the main screen's publish menu opens it. */
	private static PublishNRFavourableActivity offerForm() {
		return focused(Robolectric.buildActivity(PublishNRFavourableActivity.class,
				new Intent(RuntimeEnvironment.getApplication(), PublishNRFavourableActivity.class).putExtra("type_id", "23"))
				.setup().get());
	}

	/** City (as the city screen returns it), category, name and a date next year. */
	private static void fillOffer(PublishNRFavourableActivity form) throws InterruptedException {
		form.findViewById(R.id.rl_city).performClick();
		// Tapping the city row starts the city screen, and its Intent is needed to deliver the
		// result.
		Intent open = next(form);
		// Delivers result code 4002 with the chosen city's name and id back to the form.
		shadowOf(form).receiveResult(open, 4002,
				new Intent().putExtra("select_cityName", "北京市").putExtra("select_cityId", "1"));
		fill(form, R.id.rl_category, "餐饮");
		fill(form, R.id.rl_name, "发布优惠");
		form.findViewById(R.id.rl_date).performClick();
		ShadowDatePickerDialog date = shadowOf((android.app.DatePickerDialog) ShadowDatePickerDialog.getLatestDialog());
		// The listener's month is zero-based, so 0 is January; the date is 15 January next year
		// and always lies in the future.
		date.getOnDateSetListenerCallback().onDateSet(null, Calendar.getInstance().get(Calendar.YEAR) + 1, 0, 15);
	}
}

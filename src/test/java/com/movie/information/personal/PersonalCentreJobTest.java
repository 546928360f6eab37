/*
 * Exercises the personal centre tab (TabHost5Activity) and the screens it opens. Each test logs in
 * through TestSupport, then checks both the UI and what the backend stores, read back through
 * ApiClient. Screens started from the centre are taken from the shadow's for-result queue by
 * start, which also clears the other queued starts. Child screens of a form are answered through
 * EducationJobTest.answer. pickImages puts images from a temporary folder into a test media store
 * and walks the album popup and the image grid. The static helpers start, rows and text are shared
 * with the other tests in this package.
 */
package com.movie.information.personal;

import static com.movie.information.personal.EducationJobTest.answer;
import static com.movie.information.personal.EducationJobTest.focused;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.movie.bjmovieinformation.R;
import com.movie.information.TestSupport;
import com.movie.information.activity.CategorySelectedActivity;
import com.movie.information.activity.ImageGridActivity;
import com.movie.information.activity.TabHost5Activity;
import com.movie.information.activity.TestMediaStore;
import com.movie.information.api.ApiClient;
import com.movie.information.common.Utils;
import com.movie.information.view.PullDownView;

import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The personal centre, its basic information, identity and rank verification. */
@RunWith(RobolectricTestRunner.class)
public class PersonalCentreJobTest {

	/**
	 * A new temporary folder for each test; pickImages puts the images it adds under it, and JUnit
	 * deletes it after the test.
	 */
	@Rule
	public TemporaryFolder sdcard = new TemporaryFolder();

	@Test
	public void centreShowsTheUserAndTakesAPickedAvatar() throws Exception {
		Application app = TestSupport.phone();
		// logIn returns the uid that the backend checks below pass to ApiClient together with the
		// device id.
		String uid = TestSupport.logIn(app);
		TabHost5Activity centre = Robolectric.buildActivity(TabHost5Activity.class).setup().get();
		TextView name = (TextView) centre.findViewById(R.id.name_tv);
		// The name appears only after the centre has loaded from the backend, so it is polled
		// instead of read once.
		TestSupport.idleUntil(() -> "测试用户".equals(name.getText().toString()));

		centre.findViewById(R.id.head_btn).performClick();
		// With count 1 only image1 is tapped in the grid; the success toast for the head image is
		// then awaited.
		Intent pick = pickImages(centre, 1);
		TestSupport.idleUntil(() -> "头像提交成功".equals(ShadowToast.getTextOfLatestToast()));
		String url = Utils.getHeadUrl(app);
		// The head url kept locally must be the img_url the backend reports in the personal centre
		// data.
		assertTrue(url, url.startsWith("http://img.example/files/"));
		assertEquals(url, new JSONObject(new ApiClient().getMemberPersonalCenter(uid, Utils.getDeviceID(app)))
				.getJSONObject("data").getString("img_url"));
		// The intent the album button queued must have targeted ImageGridActivity.
		assertEquals(ImageGridActivity.class.getName(), pick.getComponent().getClassName());
	}

	@Test
	public void basicInformationIsEditedRowByRowAndSaved() throws Exception {
		Application app = TestSupport.phone();
		String uid = TestSupport.logIn(app);
		TabHost5Activity centre = Robolectric.buildActivity(TabHost5Activity.class).setup().get();
		Activity form = openBasicInformation(centre);

		form.findViewById(R.id.name_btn).performClick();
		answer(form, child -> {
			// An empty name is refused with a toast, and the same child screen then takes the real
			// name before it finishes.
			type(child, "");
			assertEquals("内容不能为空", ShadowToast.getTextOfLatestToast());
			type(child, "张三");
		});
		form.findViewById(R.id.gender_btn).performClick();
		// Position 1 in the gender picker; the label it shows is later compared with the reopened
		// form instead of a fixed text.
		answer(form, child -> ((CategorySelectedActivity) child).onItemClick(null, null, 1, 1));
		form.findViewById(R.id.birthday_btn).performClick();
		DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
		// Months are zero-based in updateDate, so 4 is May; that is why the reopened form shows
		// 1990-5-12.
		date.updateDate(1990, 4, 12);
		date.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		form.findViewById(R.id.phone_btn).performClick();
		answer(form, child -> {
			// A four-digit number is refused with the phone format toast before the eleven-digit
			// one is typed.
			type(child, "1234");
			assertEquals("请输入正确格式的电话号", ShadowToast.getTextOfLatestToast());
			type(child, "13912345678");
		});
		pickCity(form, R.id.born_city_btn);
		pickCity(form, R.id.work_city_btn);
		form.findViewById(R.id.tv_publish).performClick();
		// The form finishes once the save is done, and only then is the success toast read.
		TestSupport.idleUntil(form::isFinishing);
		assertEquals("修改成功", ShadowToast.getTextOfLatestToast());

		// The saved name and phone are read straight from the backend, not from the form.
		JSONObject saved = new JSONObject(new ApiClient().getMemberBasicInformation(uid, Utils.getDeviceID(app)))
				.getJSONObject("data");
		assertEquals("张三", saved.getString("name"));
		assertEquals("13912345678", saved.getString("phone"));
		// Opening basic information again reloads from the backend, so matching fields show that
		// the save round-trips, including the gender and city picks.
		Activity again = openBasicInformation(centre);
		assertEquals("张三", text(again, R.id.name_tx));
		assertEquals("13912345678", text(again, R.id.phone_tx));
		assertEquals(text(form, R.id.gender_tx), text(again, R.id.gender_tx));
		assertEquals(text(form, R.id.work_city_tx), text(again, R.id.work_city_tx));
		assertEquals("1990-5-12", text(again, R.id.birthday_tx));
	}

	/** With the phone kept private, the agent contact's name and phone typed in their screens show in the form, are saved and come back. */
	@Test
	public void agentContactIsShownAndSaved() throws Exception {
		Application app = TestSupport.phone();
		String uid = TestSupport.logIn(app);
		// Seeds basic information directly through ApiClient, so the form opens with known values
		// that include the phone 13912345678.
		new ApiClient().setBasicInformation(uid, "张三", "1", "1990-5-12", "13912345678", "2", "", "", "1", "1", "1", "", "", "", "1",
				Utils.getDeviceID(app));
		TabHost5Activity centre = Robolectric.buildActivity(TabHost5Activity.class).setup().get();
		Activity form = openBasicInformation(centre);

		// The public checkbox and then the contact selector are tapped before the contact name and
		// phone rows are filled.
		form.findViewById(R.id.cb_ispublic).performClick();
		form.findViewById(R.id.contact_person_isselect_btn).performClick();
		form.findViewById(R.id.contact_name_btn).performClick();
		answer(form, child -> type(child, "李经纪"));
		form.findViewById(R.id.contact_phone_btn).performClick();
		answer(form, child -> type(child, "13800000021"));
		// The answered child screens write their text into the form's contact fields, which are
		// read here before saving.
		assertEquals("李经纪", text(form, R.id.et_contact_name));
		assertEquals("13800000021", text(form, R.id.et_contact_phone));
		form.findViewById(R.id.tv_publish).performClick();
		TestSupport.idleUntil(form::isFinishing);

		JSONObject saved = new JSONObject(new ApiClient().getMemberBasicInformation(uid, Utils.getDeviceID(app)))
				.getJSONObject("data");
		// The contact name and phone must be stored by the backend and shown again by a reopened
		// form.
		assertEquals("李经纪", saved.getString("contact_name"));
		assertEquals("13800000021", saved.getString("contact_phone"));
		Activity again = openBasicInformation(centre);
		assertEquals("李经纪", text(again, R.id.et_contact_name));
		assertEquals("13800000021", text(again, R.id.et_contact_phone));
	}

	@Test
	public void identityAndRankVerificationAreSent() throws Exception {
		Application app = TestSupport.phone();
		String uid = TestSupport.logIn(app);
		TabHost5Activity centre = Robolectric.buildActivity(TabHost5Activity.class).setup().get();
		// The centre must have loaded the user before its buttons are used.
		TestSupport.idleUntil(() -> "测试用户".equals(text(centre, R.id.name_tv)));
		centre.findViewById(R.id.personalcenter_btn12).performClick();
		// personalcenter_btn12 starts the identity screen, taken from the start queue.
		Activity identify = start(centre);
		identify.findViewById(R.id.img_add).performClick();
		// Two images are picked for the identity screen through its popup and the grid.
		pickImages(identify, 2);
		((EditText) identify.findViewById(R.id.et_name)).setText("张三");
		((EditText) identify.findViewById(R.id.et_identifynum)).setText("110105194912310021");
		// The first number fails the check-digit test with the toast shown; the same digits ending
		// in X are then accepted and the screen finishes.
		identify.findViewById(R.id.rlayout_rankverification_headbar).findViewById(10002).performClick();
		assertEquals("身份证号码校验码错误，不是合法的身份证号码", ShadowToast.getTextOfLatestToast());
		((EditText) identify.findViewById(R.id.et_identifynum)).setText("11010519491231002X");
		identify.findViewById(R.id.rlayout_rankverification_headbar).findViewById(10002).performClick();
		TestSupport.idleUntil(identify::isFinishing);
		// The personal centre data read from the backend must carry is_realname "2" and the
		// submitted number.
		JSONObject centreData = new JSONObject(new ApiClient().getMemberPersonalCenter(uid, Utils.getDeviceID(app)))
				.getJSONObject("data");
		assertEquals("2", centreData.getString("is_realname"));
		assertEquals("11010519491231002X", centreData.getString("identify_num"));

		// A profession 导演 with an empty works array is added through ApiClient, so the
		// certificates list has exactly one row.
		new ApiClient().addProfessional("导演", uid, Utils.getDeviceID(app), "[]");
		centre.findViewById(R.id.personalcenter_btn4).performClick();
		Activity certificates = start(centre);
		ListView rows = ((PullDownView) certificates.findViewById(R.id.occupationgv_lit)).getListView();
		certificates.findViewById(R.id.rl_describe).performClick();
		// The describe row must start ProffessLevelDefActivity; start clears the queue, so the
		// next start read is the one from the row button.
		assertEquals("com.movie.information.activity.ProffessLevelDefActivity",
				start(certificates).getClass().getName());
		// The adapter is null until the list is loaded; rows unwraps the header adapter so the
		// count is that of the data rows.
		TestSupport.idleUntil(() -> rows.getAdapter() != null && rows(rows).getCount() == 1);
		View row = rows(rows).getView(0, null, rows);
		assertEquals("导演", text(row, R.id.occupationgv_item_tv));
		// The row's button starts the rank verification screen for that profession.
		row.findViewById(R.id.occupationgv_item_btn).performClick();
		Activity rank = start(certificates);
		View submit = rank.findViewById(R.id.rlayout_rankverification_headbar).findViewById(10002);
		submit.performClick();
		// An empty message is refused before any request, then the filled message is submitted and
		// the success toast awaited.
		assertEquals("申请内容不可以为空", ShadowToast.getTextOfLatestToast());
		((EditText) rank.findViewById(R.id.et_message)).setText("十年导演经历");
		submit.performClick();
		TestSupport.idleUntil(() -> "添加成功".equals(ShadowToast.getTextOfLatestToast()));
	}

	/** Opens basic information from the centre's first row, as loaded from the backend. */
	private static Activity openBasicInformation(TabHost5Activity centre) throws Exception {
		centre.findViewById(R.id.personalcenter_btn1).performClick();
		// The row's start is queued only once the centre has loaded, so the queue is polled before
		// start reads it.
		TestSupport.idleUntil(() -> shadowOf(centre).peekNextStartedActivityForResult() != null);
		return start(centre);
	}

	/** Picks count images through the popup's album button and the image grid, and hands back the uploaded urls. */
	private Intent pickImages(Activity owner, int count) throws Exception {
		// Marks external storage as mounted and installs TestMediaStore, then adds count images
		// named p0.png, p1.png and so on under Camera in the temporary folder.
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		TestMediaStore store = TestMediaStore.install();
		for (int i = 0; i < count; i++)
			store.addImage(sdcard.getRoot(), "Camera", "p" + i + ".png");
		// The caller's click already opened the popup; its album item makes the owner start the
		// image grid for a result.
		shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
				.findViewById(R.id.item_popupwindows_Photo).performClick();
		Intent pick = shadowOf(owner).getNextStartedActivityForResult().intent;
		ImageGridActivity grid = Robolectric.buildActivity(ImageGridActivity.class, pick).setup().get();
		// The first grid row holds the first cells; image2 is tapped only when two images are
		// wanted, so count above 2 picks two.
		View cells = ((ListView) grid.findViewById(R.id.listview)).getAdapter().getView(0, null, null);
		cells.findViewById(R.id.image1).performClick();
		if (count > 1)
			cells.findViewById(R.id.image2).performClick();
		grid.findViewById(R.id.btn_upload).performClick();
		TestSupport.idleUntil(grid::isFinishing);
		// The grid's result goes back to the owner for the pick intent, which is returned so
		// callers can check its target class.
		shadowOf(owner).receiveResult(pick, shadowOf(grid).getResultCode(), shadowOf(grid).getResultIntent());
		return pick;
	}

	/** Picks the first province and its first city for the row. */
	private static void pickCity(Activity form, int row) throws Exception {
		form.findViewById(row).performClick();
		answer(form, select -> {
			try {
				select.findViewById(R.id.province_rl).performClick();
				// The province and city screens are started only after a load, so the queue is
				// polled before each answer; position 1 is picked in both.
				TestSupport.idleUntil(() -> shadowOf(select).peekNextStartedActivityForResult() != null);
				answer(select, list -> ((CategorySelectedActivity) list).onItemClick(null, null, 1, 1));
				select.findViewById(R.id.city_rl).performClick();
				TestSupport.idleUntil(() -> shadowOf(select).peekNextStartedActivityForResult() != null);
				answer(select, list -> ((CategorySelectedActivity) list).onItemClick(null, null, 1, 1));
			} catch (Exception e) {
				// answer throws checked exceptions that the Consumer cannot pass on, so they are
				// rethrown as AssertionError.
				throw new AssertionError(e);
			}
			// After both picks, the select screen's head bar view 10002 hands the chosen city back
			// to the form.
			select.findViewById(R.id.headbar).findViewById(10002).performClick();
		});
	}

	/** The activity that from started last, set up (plain starts are queued with those for a result). */
	static Activity start(Activity from) {
		Intent started = shadowOf(from).getNextStartedActivityForResult().intent;
		// Clearing the queue after taking the entry means the next call sees only starts made
		// after this one.
		shadowOf(from).clearNextStartedActivities();
		try {
			return focused(Robolectric.buildActivity(Class.forName(started.getComponent().getClassName())
					.asSubclass(Activity.class), started).setup().get());
		} catch (ClassNotFoundException e) {
			throw new AssertionError(e);
		}
	}

	private static void type(Activity child, String text) {
		((EditText) child.findViewById(R.id.edit)).setText(text);
		child.findViewById(R.id.headbar).findViewById(10002).performClick();
		// Unlike the other tests' type, this one idles the main looper so the toast or result
		// lands before the caller asserts on it.
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** The list's own adapter, without the pull-down header. */
	static ListAdapter rows(ListView list) {
		ListAdapter adapter = list.getAdapter();
		// A list with a header view wraps its adapter in HeaderViewListAdapter; the wrapped one
		// counts only the data rows.
		return adapter instanceof HeaderViewListAdapter ? ((HeaderViewListAdapter) adapter).getWrappedAdapter() : adapter;
	}

	static String text(Activity activity, int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	static String text(View view, int id) {
		return ((TextView) view.findViewById(id)).getText().toString();
	}
}

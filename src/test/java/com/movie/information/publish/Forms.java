package com.movie.information.publish;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.movie.bjmovieinformation.R;
import com.movie.information.TestSupport;
import com.movie.information.activity.BasicAddActivity;
import com.movie.information.activity.CategorySelectedActivity;
import com.movie.information.activity.ChooseCityActivity;
import com.movie.information.activity.ImageGridActivity;
import com.movie.information.activity.PublishNRAddBriefActivity;
import com.movie.information.activity.PublishNRAddLableActivity;
import com.movie.information.activity.PublishNRTypeChooseActivity;
import com.movie.information.activity.PublishedNRActivity;
import com.movie.information.activity.SubCategorySelectedActivity;
import com.movie.information.activity.TestMediaStore;
import com.movie.information.common.VariableData;
import com.movie.information.view.HeadBar;
import com.movie.information.view.PullDownView;

import java.io.File;
import java.lang.reflect.Field;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/** Steps the publishing forms' tests share: the type chooser, the child screens, photos, the lists. */
public final class Forms {

	private Forms() {
	}

	/** The next activity the screen starts, waiting for its task. */
	public static Intent next(Activity screen) throws InterruptedException {
		Intent[] started = new Intent[1];
		TestSupport.idleUntil(() -> (started[0] = shadowOf(screen).getNextStartedActivity()) != null);
		return started[0];
	}

	public static <T extends Activity> T open(Class<T> screen, Intent intent) {
		assertEquals(screen.getName(), intent.getComponent().getClassName());
		return focused(Robolectric.buildActivity(screen, intent).setup().get());
	}

	/** The window's first focusable view takes the focus, as on a device (the screens hide the keyboard through it). */
	public static <T extends Activity> T focused(T activity) {
		java.util.ArrayList<View> views = activity.getWindow().getDecorView().getFocusables(View.FOCUS_DOWN);
		shadowOf(activity).setCurrentFocus(views.isEmpty() ? activity.getWindow().getDecorView() : views.get(0));
		return activity;
	}

	/** The first view of the type under root. */
	public static <T extends View> T find(View root, Class<T> type) {
		if (type.isInstance(root))
			return type.cast(root);
		if (root instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
				T v = find(((ViewGroup) root).getChildAt(i), type);
				if (v != null)
					return v;
			}
		return null;
	}

	public static String text(Activity screen, int id) {
		return ((TextView) screen.findViewById(id)).getText().toString();
	}

	/** Taps the screen's head bar right button (HeadBar builds it without a resource id). */
	public static void right(Activity screen) {
		Button b = ReflectionHelpers.getField(find(screen.getWindow().getDecorView(), HeadBar.class), "mRightBtn");
		b.performClick();
	}

	/** Logged-in type chooser: picks the type from its list and the city as the city screen returns it, then opens the form. */
	public static <T extends Activity> T choose(String typeId, String cityId, String cityName, Class<T> form) throws InterruptedException {
		PublishNRTypeChooseActivity chooser = Robolectric.buildActivity(PublishNRTypeChooseActivity.class,
				new Intent(RuntimeEnvironment.getApplication(), PublishNRTypeChooseActivity.class)).setup().get();
		chooser.findViewById(R.id.publishnrtypechoose_btn2).performClick();
		Intent open = next(chooser);
		SubCategorySelectedActivity types = open(SubCategorySelectedActivity.class, open);
		int i = 0;
		while (!VariableData.publish.get(i).getCategory_id().equals(typeId))
			i++;
		types.onItemClick(null, null, i + 1, 0);
		shadowOf(chooser).receiveResult(open, shadowOf(types).getResultCode(), shadowOf(types).getResultIntent());
		chooser.findViewById(R.id.publishnrtypechoose_btn1).performClick();
		open = next(chooser);
		assertEquals(ChooseCityActivity.class.getName(), open.getComponent().getClassName());
		shadowOf(chooser).receiveResult(open, 4002,
				new Intent().putExtra("select_cityName", cityName).putExtra("select_cityId", cityId));
		right(chooser);
		return open(form, next(chooser));
	}

	/**
	 * Fills a row through the child screen it opens: text screens get value typed, the label
	 * screen the comma-separated labels, a choice list the entry whose name is value.
	 */
	public static void fill(Activity form, int rowId, String value) throws InterruptedException {
		form.findViewById(rowId).performClick();
		Intent open = next(form);
		String cls = open.getComponent().getClassName();
		Activity child;
		if (cls.equals(BasicAddActivity.class.getName())) {
			child = open(BasicAddActivity.class, open);
			((EditText) child.findViewById(R.id.edit)).setText(value);
			right(child);
		} else if (cls.equals(PublishNRAddBriefActivity.class.getName())) {
			child = open(PublishNRAddBriefActivity.class, open);
			((EditText) child.findViewById(R.id.et_brief)).setText(value);
			right(child);
		} else if (cls.equals(PublishNRAddLableActivity.class.getName())) {
			child = open(PublishNRAddLableActivity.class, open);
			String[] lables = value.split(",");
			int[] ids = { R.id.addlable_1, R.id.addlable_2, R.id.addlable_3 };
			for (int i = 0; i < ids.length; i++)
				((EditText) child.findViewById(ids[i])).setText(i < lables.length ? lables[i] : "");
			right(child);
		} else {
			// a choice list (CategorySelectedActivity, SubCategorySelectedActivity): the row named value
			child = open(choiceScreen(cls), open);
			ListView lv = find(child.getWindow().getDecorView(), PullDownView.class).getListView();
			lv.getOnItemClickListener().onItemClick(lv, null, rowOf(lv, value) + lv.getHeaderViewsCount(), 0);
		}
		assertTrue(cls + " closes", child.isFinishing());
		shadowOf(form).receiveResult(open, shadowOf(child).getResultCode(), shadowOf(child).getResultIntent());
	}

	@SuppressWarnings("unchecked")
	private static Class<? extends Activity> choiceScreen(String cls) {
		assertTrue(cls, cls.equals(CategorySelectedActivity.class.getName()) || cls.equals(SubCategorySelectedActivity.class.getName()));
		try {
			return (Class<? extends Activity>) Class.forName(cls);
		} catch (ClassNotFoundException e) {
			throw new AssertionError(e);
		}
	}

	/** The index of the list's row whose first text (or text view titleIds) reads value, -1 if none. */
	public static int rowOf(ListView lv, String value, int... titleIds) {
		ListAdapter rows = unwrap(lv.getAdapter());
		for (int i = 0; i < rows.getCount(); i++) {
			View row = rows.getView(i, null, lv);
			if (titleIds.length == 0 && value.equals(find(row, TextView.class).getText().toString()))
				return i;
			for (int id : titleIds)
				if (row.findViewById(id) != null && value.equals(((TextView) row.findViewById(id)).getText().toString()))
					return i;
		}
		return -1;
	}

	/** Fills the rows publishnrinvestment_btn1, btn2 … with the values in order (null skips a row). */
	public static void fillRows(Activity form, String... values) throws InterruptedException {
		int[] rows = { R.id.publishnrinvestment_btn1, R.id.publishnrinvestment_btn2, R.id.publishnrinvestment_btn3,
				R.id.publishnrinvestment_btn4, R.id.publishnrinvestment_btn5, R.id.publishnrinvestment_btn6,
				R.id.publishnrinvestment_btn7 };
		for (int i = 0; i < values.length; i++)
			if (values[i] != null)
				fill(form, rows[i], values[i]);
	}

	/** The detail screen shows the contact and the labels entered. */
	public static void showsEntered(Activity detail, String contact, String lables) {
		assertEquals(contact, text(detail, R.id.tv_contact_name));
		assertEquals(lables, text(detail, R.id.tv_lable));
	}

	/** Reopened from the published list, the form shows the stored name in nameId; renaming through row nameRow and saving edits the listing. */
	public static void editName(Activity form, int nameId, int nameRow, String name, String rename) throws InterruptedException {
		assertEquals(name, text(form, nameId));
		fill(form, nameRow, rename);
		submit(form, "修改成功");
		published(rename);
	}

	/** Adds two photos: the form's album button, the images package's picker, the upload through ApiClient. */
	public static void addPhotos(Activity form, File sdcard) throws Exception {
		TestMediaStore store = TestMediaStore.install();
		store.addImage(sdcard, "Camera", "a.png");
		store.addImage(sdcard, "Camera", "b.png");
		form.findViewById(R.id.img_add).performClick();
		popup(form).getContentView().findViewById(R.id.item_popupwindows_Photo).performClick();
		Intent open = next(form);
		ImageGridActivity grid = open(ImageGridActivity.class, open);
		ListView lv = (ListView) grid.findViewById(R.id.listview);
		View row = lv.getAdapter().getView(0, null, lv);
		row.findViewById(R.id.image1).performClick();
		row.findViewById(R.id.image2).performClick();
		grid.findViewById(R.id.btn_upload).performClick();
		TestSupport.idleUntil(grid::isFinishing);
		shadowOf(form).receiveResult(open, shadowOf(grid).getResultCode(), shadowOf(grid).getResultIntent());
		assertEquals(View.VISIBLE, form.findViewById(R.id.img2).getVisibility());
	}

	private static PopupWindow popup(Activity form) throws IllegalAccessException {
		for (Field f : form.getClass().getDeclaredFields())
			if (f.getType() == PopupWindow.class) {
				f.setAccessible(true);
				return (PopupWindow) f.get(form);
			}
		throw new AssertionError("no popup");
	}

	/** Taps the head bar's submit and waits for the toast that tells it. */
	public static void submit(Activity form, String toast) throws InterruptedException {
		ShadowToast.reset();
		right(form);
		try {
			TestSupport.idleUntil(() -> toast.equals(ShadowToast.getTextOfLatestToast()));
		} catch (AssertionError e) {
			assertEquals(toast, ShadowToast.getTextOfLatestToast());
		}
	}

	public static ListAdapter unwrap(ListAdapter a) {
		return a instanceof HeaderViewListAdapter ? ((HeaderViewListAdapter) a).getWrappedAdapter() : a;
	}

	/** Waits for the screen's pull-down list to show a row titled title (in one of the views titleIds); returns its list position. */
	public static int waitRow(Activity screen, String title, int... titleIds) throws InterruptedException {
		ListView lv = find(screen.getWindow().getDecorView(), PullDownView.class).getListView();
		int[] at = { -1 };
		TestSupport.idleUntil(() -> (at[0] = rowOf(lv, title, titleIds)) >= 0);
		return at[0] + lv.getHeaderViewsCount();
	}

	/** Taps the row titled title and returns what it starts. */
	public static Intent tapRow(Activity screen, String title, int... titleIds) throws InterruptedException {
		int position = waitRow(screen, title, titleIds);
		ListView lv = find(screen.getWindow().getDecorView(), PullDownView.class).getListView();
		lv.getOnItemClickListener().onItemClick(lv, null, position, 0);
		return next(screen);
	}

	/** Opens a resource list as the home screen does and then the detail of the row titled name. */
	public static <T extends Activity> T listAndDetail(Class<? extends Activity> list, String typeId, String cityId, String name,
			Class<T> detail) throws InterruptedException {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), list).putExtra("title", "列表")
				.putExtra("type_id", typeId).putExtra("city_id", cityId);
		Activity screen = Robolectric.buildActivity(list, intent).setup().get();
		return open(detail, tapRow(screen, name, R.id.tv_title, R.id.tv_name));
	}

	/** Opens one's own listing from the published list, through the type chooser (with its "tag"), to the form. */
	public static <T extends Activity> T reopen(String name, Class<T> form) throws InterruptedException {
		PublishedNRActivity published = Robolectric.buildActivity(PublishedNRActivity.class).setup().get();
		Intent open = tapRow(published, name, R.id.title);
		assertEquals("published", open.getStringExtra("tag"));
		if (open.getComponent().getClassName().equals(form.getName()))
			return open(form, open); // financing and video shops go straight to their form
		PublishNRTypeChooseActivity chooser = open(PublishNRTypeChooseActivity.class, open);
		right(chooser);
		return open(form, next(chooser));
	}

	/** The published list shows the row titled name. */
	public static void published(String name) throws InterruptedException {
		PublishedNRActivity published = Robolectric.buildActivity(PublishedNRActivity.class).setup().get();
		waitRow(published, name, R.id.title);
	}
}

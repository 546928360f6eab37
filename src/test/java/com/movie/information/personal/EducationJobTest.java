/*
 * Drives the education list screen under Robolectric against the backend that TestSupport starts
 * once for the class. A registered user adds two education records through the list's add form,
 * then deletes the first one after the confirm dialog. Each add goes from the list to the form,
 * and the form's child screens are built by hand from the intent the form queued for a result;
 * answer hands their result back. The list is reloaded by pausing and resuming its controller, and
 * idleUntil polls until the adapter matches the backend.
 */
package com.movie.information.personal;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.movie.bjmovieinformation.R;
import com.movie.information.TestSupport;
import com.movie.information.activity.CategorySelectedActivity;
import com.movie.information.activity.EducationgActivity;
import com.movie.information.common.DataBaseUtils;

import java.util.function.Consumer;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Education records added from the personal centre's education list, one deleted after the confirm. */
@RunWith(RobolectricTestRunner.class)
public class EducationJobTest {

	/**
	 * Runs once before any test in the class, so every test here talks to the same started
	 * backend.
	 */
	@BeforeClass
	public static void backend() {
		TestSupport.startBackend();
	}

	@Test
	public void addsTwoEducationsAndDeletesOneAfterTheConfirm() throws Exception {
		Context app = RuntimeEnvironment.getApplication();
		// Stores a fixed ANDROID_ID in the secure settings before the user is registered and
		// before any screen is built.
		Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60718");
		// Registers a user through TestSupport and stores the returned uid with
		// DataBaseUtils.setUid, so the list loads that user's records.
		DataBaseUtils.setUid(app, TestSupport.registerUser("secret1"));
		ActivityController<EducationgActivity> controller = Robolectric.buildActivity(EducationgActivity.class).setup();
		EducationgActivity list = focused(controller.get());

		// Level rows 3 and 4 of the category picker are chosen; only the first add also checks the
		// toast for an empty form.
		add(list, 3, "北京电影学院", "导演", 2010, true);
		add(list, 4, "中央戏剧学院", "表演", 2013, false);
		ListView rows = (ListView) list.findViewById(R.id.edubg_list);
		// The records were added in other activities, so the list is paused and resumed to reload,
		// and idleUntil waits for both rows rather than reading the adapter at once.
		controller.pause().resume();
		TestSupport.idleUntil(() -> rows.getAdapter().getCount() == 2);
		assertEquals("北京电影学院", school(rows, 0));
		assertEquals("中央戏剧学院", school(rows, 1));
		// The chosen year is shown with the suffix 届: 2010 reads 2010届, the same text the form
		// showed before submitting.
		assertEquals("2010届", text(rows, 0, R.id.tv_time));
		assertEquals("2013届", text(rows, 1, R.id.tv_time));

		// A long click on position 0 with a null view opens the confirm dialog, and tv_ok in the
		// latest dialog confirms deleting 北京电影学院.
		rows.getOnItemLongClickListener().onItemLongClick(rows, null, 0, 0);
		ShadowDialog.getLatestDialog().findViewById(R.id.tv_ok).performClick();
		TestSupport.idleUntil(() -> rows.getAdapter().getCount() == 1);
		assertEquals("中央戏剧学院", school(rows, 0));
		// A second reload checks that the delete reached the backend and was not only removed from
		// the adapter.
		controller.pause().resume();
		TestSupport.idleUntil(() -> rows.getAdapter().getCount() == 1 && "中央戏剧学院".equals(school(rows, 0)));
	}

	/** Fills the add form row by row through each row's child screen, and submits it. */
	private static void add(Activity list, int levelRow, String school, String major, int year,
			boolean tryEmpty) throws Exception {
		// The head bar's view 10002 opens the add form as a plain start, so it is read from
		// getNextStartedActivity and not from the for-result queue.
		list.findViewById(R.id.layout_edubg_headbar).findViewById(10002).performClick();
		Intent started = shadowOf(list).getNextStartedActivity();
		// The form class is resolved by name from the started intent and built with that same
		// intent, so it sees the list's extras.
		Activity form = focused(Robolectric.buildActivity(Class.forName(started.getComponent().getClassName())
				.asSubclass(Activity.class), started).setup().get());
		if (tryEmpty) {
			// Submitting before anything is filled must be refused with the toast for an empty
			// degree.
			form.findViewById(R.id.tv_publish).performClick();
			assertEquals("学位不可以为空", ShadowToast.getTextOfLatestToast());
		}
		form.findViewById(R.id.level_btn).performClick();
		// onItemClick with a null parent and view and position levelRow picks that level row in
		// the category picker.
		answer(form, child -> ((CategorySelectedActivity) child).onItemClick(null, null, levelRow, levelRow));
		form.findViewById(R.id.name_btn).performClick();
		answer(form, child -> type(child, school));
		form.findViewById(R.id.profess_btn).performClick();
		answer(form, child -> type(child, major));
		form.findViewById(R.id.time_btn).performClick();
		// The date picker is the latest shown dialog; the month is set to 0 and the day to 1,
		// because only the year is shown.
		DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
		date.updateDate(year, 0, 1);
		date.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		// Idling the main looper lets the positive button's callback reach the form before time_tx
		// is read.
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(year + "届", ((TextView) form.findViewById(R.id.time_tx)).getText().toString());
		form.findViewById(R.id.tv_publish).performClick();
		// Waiting for the form to finish makes each record saved before the next add or the reload
		// starts.
		TestSupport.idleUntil(form::isFinishing);
	}

	/**
	 * Types text into the child's edit field and taps the view 10002 in its head bar to hand the
	 * text back.
	 */
	private static void type(Activity child, String text) {
		((EditText) child.findViewById(R.id.edit)).setText(text);
		child.findViewById(R.id.headbar).findViewById(10002).performClick();
	}

	/** Opens the screen the form started for a result, lets act use it, and hands its result back. */
	static void answer(Activity parent, Consumer<Activity> act) throws Exception {
		ShadowActivity shadow = shadowOf(parent);
		// Each call takes one entry off the parent's for-result queue, so every click that starts
		// a child needs exactly one answer, in order.
		ShadowActivity.IntentForResult request = shadow.getNextStartedActivityForResult();
		Activity child = focused(Robolectric.buildActivity(Class.forName(request.intent.getComponent().getClassName())
				.asSubclass(Activity.class), request.intent).setup().get());
		act.accept(child);
		// The child's result code and intent go back through the parent's shadow for the request's
		// intent, which reaches the parent's onActivityResult.
		shadow.receiveResult(request.intent, shadowOf(child).getResultCode(), shadowOf(child).getResultIntent());
	}

	/** The window's first focusable view takes the focus, as on a device (the screens hide the keyboard through it). */
	static <A extends Activity> A focused(A activity) {
		// get(0) needs at least one focusable view; a screen with none throws
		// IndexOutOfBoundsException here.
		shadowOf(activity).setCurrentFocus(activity.getWindow().getDecorView().getFocusables(View.FOCUS_DOWN).get(0));
		return activity;
	}

	private static String school(ListView rows, int position) {
		return text(rows, position, R.id.tv_school);
	}

	private static String text(ListView rows, int position, int id) {
		// A fresh row view is built from the adapter with no recycled view, so the text follows
		// the adapter's current data.
		return ((TextView) rows.getAdapter().getView(position, null, rows).findViewById(id)).getText().toString();
	}
}

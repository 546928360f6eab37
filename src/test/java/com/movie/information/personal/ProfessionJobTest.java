/*
 * Runs the "my professions" list under Robolectric. Two professions are added through
 * WorkAddActivity, each with one work entered through nested child screens; then a work is renamed
 * and the first profession is deleted after the confirm. The list rows are children of a
 * ViewGroup, read through texts, which keeps only visible rows and views. Outer screens are built
 * by PersonalCentreJobTest.start, and child screens are answered through EducationJobTest.answer,
 * nested when a child starts its own child. The list reloads when its controller is paused and
 * resumed.
 */
package com.movie.information.personal;

import static com.movie.information.personal.EducationJobTest.answer;
import static com.movie.information.personal.PersonalCentreJobTest.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.movie.bjmovieinformation.R;
import com.movie.information.TestSupport;
import com.movie.information.activity.CategorySelectedActivity;
import com.movie.information.activity.MyProfessionalListActivity;
import com.movie.information.activity.WorkAddActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Professions with their works added from "my professions", one work edited, one profession deleted. */
@RunWith(RobolectricTestRunner.class)
public class ProfessionJobTest {

	@Test
	public void addsTwoProfessionsEditsAWorkAndDeletesOneAfterTheConfirm() throws Exception {
		TestSupport.logIn(TestSupport.phone());
		ActivityController<MyProfessionalListActivity> controller = Robolectric.buildActivity(MyProfessionalListActivity.class).setup();
		MyProfessionalListActivity list = controller.get();
		ViewGroup rows = (ViewGroup) list.findViewById(R.id.my_profess_ll);

		// Picker rows 1 and 2 give 导演 and 演员, as the check below shows; only the first add tries
		// the empty toasts.
		add(list, 1, "长城", true);
		add(list, 2, "大海", false);
		controller.pause().resume();
		TestSupport.idleUntil(() -> texts(rows, R.id.tv_profess).size() == 2);
		assertEquals("[导演, 演员]", texts(rows, R.id.tv_profess).toString());
		assertEquals("[长城, 大海]", texts(rows, R.id.tv_name).toString());

		// The first row's add_btn opens that profession's WorkAddActivity for editing.
		rows.getChildAt(0).findViewById(R.id.add_btn).performClick();
		WorkAddActivity edit = start(list, WorkAddActivity.class);
		ViewGroup works = (ViewGroup) edit.findViewById(R.id.works_ly);
		// Child 1 of works_ly is tapped to open the work, and the nested answer renames it to
		// 长城内外.
		works.getChildAt(1).performClick();
		answer(edit, work -> {
			work.findViewById(R.id.w_name_btn).performClick();
			try {
				answer(work, name -> type(name, "长城内外"));
			} catch (Exception e) {
				throw new AssertionError(e);
			}
			work.findViewById(R.id.tv_publish).performClick();
			// waitFor turns idleUntil's InterruptedException into an AssertionError, which the
			// Consumer may throw.
			waitFor(work::isFinishing);
		});
		// The edit form's works show the new name at once; the list shows it only after a reload.
		assertEquals("[长城内外]", texts(works, R.id.tv_name).toString());
		controller.pause().resume();
		TestSupport.idleUntil(() -> texts(rows, R.id.tv_name).toString().equals("[长城内外, 大海]"));

		// A long click on the first row opens the confirm, and tv_ok deletes 导演, so only 演员
		// remains after the reload.
		rows.getChildAt(0).performLongClick();
		ShadowDialog.getLatestDialog().findViewById(R.id.tv_ok).performClick();
		controller.pause().resume();
		TestSupport.idleUntil(() -> texts(rows, R.id.tv_profess).toString().equals("[演员]"));
	}

	/** Adds the profession of the picker's row with one work named work, from the list's add button. */
	private static void add(MyProfessionalListActivity list, int professionRow, String work, boolean tryEmpty) throws Exception {
		list.findViewById(R.id.headbar).findViewById(10002).performClick();
		WorkAddActivity form = start(list, WorkAddActivity.class);
		View save = form.findViewById(R.id.headbar).findViewById(10002);
		if (tryEmpty) {
			// With nothing chosen, save is refused for the missing profession name; after a
			// profession is picked it is refused until a work is added.
			save.performClick();
			assertEquals("职业名称不可以为空", ShadowToast.getTextOfLatestToast());
		}
		form.findViewById(R.id.rl_profess).performClick();
		// The picker is started only after a load, so the queue is polled before answering.
		TestSupport.idleUntil(() -> shadowOf(form).peekNextStartedActivityForResult() != null);
		answer(form, child -> ((CategorySelectedActivity) child).onItemClick(null, null, professionRow, professionRow));
		if (tryEmpty) {
			save.performClick();
			assertEquals("请添加作品", ShadowToast.getTextOfLatestToast());
		}
		form.findViewById(R.id.tianjia_rl).performClick();
		answer(form, child -> {
			if (tryEmpty) {
				// The work screen refuses an empty submit with the toast for a missing type.
				child.findViewById(R.id.tv_publish).performClick();
				assertEquals("类型不可以为空", ShadowToast.getTextOfLatestToast());
			}
			try {
				child.findViewById(R.id.w_type_btn).performClick();
				// Type row 1 is picked, then the name screen takes the work's name.
				answer(child, types -> ((CategorySelectedActivity) types).onItemClick(null, null, 1, 1));
				child.findViewById(R.id.w_name_btn).performClick();
				answer(child, name -> type(name, work));
			} catch (Exception e) {
				throw new AssertionError(e);
			}
			child.findViewById(R.id.w_time_btn).performClick();
			DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
			// Months are zero-based, so updateDate(2012, 1, 1) sets 1 February 2012.
			date.updateDate(2012, 1, 1);
			date.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
			// Idling the main looper lets the date reach the work screen before it is published.
			shadowOf(Looper.getMainLooper()).idle();
			child.findViewById(R.id.tv_publish).performClick();
		});
		// Saving the profession finishes the form, then the success toast is checked.
		save.performClick();
		TestSupport.idleUntil(form::isFinishing);
		assertEquals("添加成功", ShadowToast.getTextOfLatestToast());
	}

	private static <A extends Activity> A start(Activity from, Class<A> type) {
		// The cast throws ClassCastException if the started screen is not of the type asked for.
		return type.cast(PersonalCentreJobTest.start(from));
	}

	private static void type(Activity child, String text) {
		((EditText) child.findViewById(R.id.edit)).setText(text);
		child.findViewById(R.id.headbar).findViewById(10002).performClick();
	}

	private static void waitFor(java.util.function.BooleanSupplier done) {
		try {
			TestSupport.idleUntil(done);
		} catch (InterruptedException e) {
			throw new AssertionError(e);
		}
	}

	/** The texts of the views with this id among the rows, in order. */
	static List<String> texts(ViewGroup rows, int id) {
		List<String> found = new ArrayList<String>();
		for (int i = 0; i < rows.getChildCount(); i++) {
			View view = rows.getChildAt(i).findViewById(id);
			// A row counts only if it has a view with this id and both that view and the row are
			// VISIBLE.
			if (view != null && view.getVisibility() == View.VISIBLE && rows.getChildAt(i).getVisibility() == View.VISIBLE)
				found.add(text(rows.getChildAt(i), id));
		}
		return found;
	}
}

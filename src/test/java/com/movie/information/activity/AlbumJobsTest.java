/*
 * Exercises a logged-in user's albums and photos through MyAlbumActivity, BasicAddActivity,
 * MyPhotoListActivity, ImageGridActivity and ViewPagerActivity, building each one from the intent
 * the previous screen started. Images come from TestMediaStore, with files written under a
 * temporary folder. Album changes go through the name form, and each test then cycles the list
 * through pause and resume before waiting for the list to show the change. The type helper fills
 * and saves that form, and focused gives every screen a focused view before it is used.
 */
package com.movie.information.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;

import com.movie.bjmovieinformation.R;
import com.movie.information.TestSupport;
import com.movie.information.api.ApiClient;
import com.movie.information.common.DataBaseUtils;
import com.movie.information.common.Utils;
import com.movie.information.view.HackyViewPager;
import com.movie.information.view.PullDownView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/** A user's albums (create, rename, delete) and their photos (upload from the device, open, delete). */
@RunWith(RobolectricTestRunner.class)
public class AlbumJobsTest {

	/**
	 * The id under which every headbar in this file, including those of the album list, the photo
	 * list and the name form, exposes its right-hand button.
	 */
	private static final int HEADBAR_RIGHT = 10002;

	/**
	 * A fresh folder per test holds the image files whose paths the media store reports.
	 */
	@Rule
	public TemporaryFolder sdcard = new TemporaryFolder();

	@Test
	public void createsAnAlbumUploadsTwoPhotosOpensOneAndDeletesOne() throws Exception {
		Application app = TestSupport.phone();
		TestSupport.logIn(app);
		// install also clears ImageFetcher's static instance, so folders read by an earlier test
		// are not reused.
		TestMediaStore store = TestMediaStore.install();
		store.addImage(sdcard.getRoot(), "Camera", "a.png");
		store.addImage(sdcard.getRoot(), "Camera", "b.png");

		ActivityController<MyAlbumActivity> albums = Robolectric.buildActivity(MyAlbumActivity.class).setup();
		MyAlbumActivity list = focused(albums.get());
		// The headbar's right button starts the album name form.
		list.findViewById(R.id.rlayout_myphotos_headbar).findViewById(HEADBAR_RIGHT).performClick();
		type(shadowOf(list).getNextStartedActivity(), "剧组花絮");
		// type has already waited for the form to finish, so the success toast is current here.
		assertEquals("添加成功", ShadowToast.getTextOfLatestToast());
		// The list is only expected to show the new album after this pause and resume.
		albums.pause().resume();
		TestSupport.idleUntil(() -> list.mAlbumList.size() == 1);
		assertEquals("剧组花絮", list.mAlbumList.get(0).getName());

		((PullDownView) list.findViewById(R.id.myphotos_lit)).getListView().performItemClick(null, 1, 1);
		MyPhotoListActivity photos = Robolectric.buildActivity(MyPhotoListActivity.class,
				shadowOf(list).getNextStartedActivity()).setup().get();
		photos.findViewById(R.id.rlayout_photolist_headbar).findViewById(HEADBAR_RIGHT).performClick();
		// The upload popup's photo item starts the image picker for a result.
		photos.pop.getContentView().findViewById(R.id.item_popupwindows_Photo).performClick();
		ShadowActivity.IntentForResult pick = shadowOf(photos).getNextStartedActivityForResult();
		ImageGridActivity picker = Robolectric.buildActivity(ImageGridActivity.class, pick.intent).setup().get();
		// The first grid row holds both Camera images, a.png under image1 and b.png under image2;
		// clicking both selects two images.
		View row = picker.gridAdapter.getView(0, null, (ListView) picker.findViewById(R.id.listview));
		row.findViewById(R.id.image1).performClick();
		row.findViewById(R.id.image2).performClick();
		picker.uploadButton.performClick();
		TestSupport.idleUntil(picker::isFinishing);
		// The picker and the photo list are built separately, so the picker's result code and
		// intent are handed to the list by hand.
		shadowOf(photos).receiveResult(pick.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
		TestSupport.idleUntil(() -> photos.listphtos.size() == 2);
		// The toast is read after the list has reached two photos, so it belongs to the upload.
		assertEquals("添加成功", ShadowToast.getTextOfLatestToast());
		GridView grid = (GridView) photos.findViewById(R.id.photo_lit);
		assertEquals(2, grid.getAdapter().getCount());

		grid.performItemClick(null, 1, 1);
		Intent open = shadowOf(photos).getNextStartedActivity();
		ViewPagerActivity viewer = Robolectric.buildActivity(ViewPagerActivity.class, open).setup().get();
		HackyViewPager pager = (HackyViewPager) viewer.findViewById(R.id.view_pager);
		assertEquals(2, pager.getAdapter().getCount());
		// The viewer opens on the clicked photo: it was clicked at position 1, so the pager starts
		// at item 1 of 2.
		assertEquals(1, pager.getCurrentItem());

		// The id of the second photo is kept; the long press below targets position 0, so this
		// photo must be the one that survives.
		String kept = photos.listphtos.get(1).getImage_id();
		grid.getOnItemLongClickListener().onItemLongClick(grid, null, 0, 0);
		// The delete only happens once the confirmation dialog's OK is pressed.
		photos.mDialogFactory.okTextView.performClick();
		TestSupport.idleUntil(() -> photos.listphtos.size() == 1);
		assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
		assertEquals(kept, photos.listphtos.get(0).getImage_id());
	}

	@Test
	public void renamesAnAlbumAndDeletesIt() throws Exception {
		Application app = TestSupport.phone();
		TestSupport.logIn(app);
		// The album is created directly through the API, so the list already finds it when it
		// first loads.
		new ApiClient().addImageList("杀青合影", DataBaseUtils.getUid(app), Utils.getDeviceID(app));

		ActivityController<MyAlbumActivity> albums = Robolectric.buildActivity(MyAlbumActivity.class).setup();
		MyAlbumActivity list = focused(albums.get());
		TestSupport.idleUntil(() -> list.mAlbumList.size() == 1);
		ListView rows = ((PullDownView) list.findViewById(R.id.myphotos_lit)).getListView();
		rows.getOnItemLongClickListener().onItemLongClick(rows, null, 1, 1);
		// In the long-press dialog, upTextView starts the name form for a rename.
		list.mDialogFactory.upTextView.performClick();
		type(shadowOf(list).getNextStartedActivity(), "开机仪式");
		assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
		albums.pause().resume();
		// The single album keeps index 0; the wait ends when its name has changed.
		TestSupport.idleUntil(() -> "开机仪式".equals(list.mAlbumList.get(0).getName()));

		rows.getOnItemLongClickListener().onItemLongClick(rows, null, 1, 1);
		list.mDialogFactory.midTextView.performClick();
		// The delete needs two steps: midTextView opens a second dialog, and its OK confirms.
		list.subDialogFactory.okTextView.performClick();
		TestSupport.idleUntil(() -> list.mAlbumList.isEmpty());
	}

	@Test
	public void refusesAnAlbumNameOfOneCharacter() throws Exception {
		TestSupport.logIn(TestSupport.phone());
		MyAlbumActivity list = focused(Robolectric.buildActivity(MyAlbumActivity.class).setup().get());
		list.findViewById(R.id.rlayout_myphotos_headbar).findViewById(HEADBAR_RIGHT).performClick();
		Activity form = focused(Robolectric.buildActivity(BasicAddActivity.class,
				shadowOf(list).getNextStartedActivity()).setup().get());
		((EditText) form.findViewById(R.id.edit)).setText("花");
		form.findViewById(R.id.headbar).findViewById(HEADBAR_RIGHT).performClick();
		// The refusal toast is shown synchronously when the save button is clicked.
		assertEquals("相册名称长度为2-15个字!", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void enterInTheNameFieldAddsTheAlbumOnce() throws Exception {
		// the user types a name and presses Enter once: the list then shows one album, not two
		TestSupport.logIn(TestSupport.phone());
		ActivityController<MyAlbumActivity> albums = Robolectric.buildActivity(MyAlbumActivity.class).setup();
		MyAlbumActivity list = focused(albums.get());
		list.findViewById(R.id.rlayout_myphotos_headbar).findViewById(HEADBAR_RIGHT).performClick();
		Activity form = focused(Robolectric.buildActivity(BasicAddActivity.class,
				shadowOf(list).getNextStartedActivity()).setup().get());
		EditText name = (EditText) form.findViewById(R.id.edit);
		name.setText("剧组花絮");
		// A down and an up event together make one press of Enter.
		name.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
		name.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
		TestSupport.idleUntil(form::isFinishing);
		albums.pause().resume();
		TestSupport.idleUntil(() -> !list.mAlbumList.isEmpty());
		// The wait ends at the first non-empty list; an added duplicate would show here as a size
		// of two.
		assertEquals(1, list.mAlbumList.size());
	}

	/** Types a name into the album name screen the list started, and saves it. */
	private static void type(Intent started, String name) throws Exception {
		// The form is built from the list's intent and focused before its field is filled.
		Activity form = focused(Robolectric.buildActivity(BasicAddActivity.class, started).setup().get());
		((EditText) form.findViewById(R.id.edit)).setText(name);
		form.findViewById(R.id.headbar).findViewById(HEADBAR_RIGHT).performClick();
		// Waiting for the form to finish means the save has completed before the caller checks
		// toasts or the list.
		TestSupport.idleUntil(form::isFinishing);
	}

	/** The window's first focusable view takes the focus, as on a device (the screens hide the keyboard through it). */
	private static <A extends Activity> A focused(A activity) {
		// The window must have at least one focusable view, or get(0) throws.
		shadowOf(activity).setCurrentFocus(activity.getWindow().getDecorView().getFocusables(View.FOCUS_DOWN).get(0));
		return activity;
	}
}

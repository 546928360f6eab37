/*
 * Drives ImageGridActivity the way a publishing form opens it, with a map of nine empty image
 * slots and a maximum count. Images are added to TestMediaStore in two folders, the folder list is
 * checked, and one folder is chosen. The test then selects two images, uploads them, and checks
 * that the returned map holds the uploaded URLs in the first empty slots. Because the selection is
 * kept in the static SelectedImages list, it is cleared after each test.
 */
package com.movie.information.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import com.movie.bjmovieinformation.R;
import com.movie.information.TestSupport;
import com.movie.information.images.SelectedImages;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.HashMap;

/** Picking images by folder from the MediaStore, as a publishing form opens the picker. */
@RunWith(RobolectricTestRunner.class)
public class ImagePickTest {

	@Rule
	public TemporaryFolder sdcard = new TemporaryFolder();

	/**
	 * SelectedImages.selectedList is static and would otherwise carry this test's picks into the
	 * next one.
	 */
	@After
	public void clearSelection() {
		SelectedImages.selectedList.clear();
	}

	@Test
	public void picksTwoImagesOfAFolderForTheForm() throws Exception {
		TestSupport.phone();
		TestMediaStore store = TestMediaStore.install();
		String first = store.addImage(sdcard.getRoot(), "Camera", "a.png");
		store.addImage(sdcard.getRoot(), "Screenshots", "s.png");
		// The order of adding is a, then s in another folder, then b, so Camera holds the first
		// and third images.
		String second = store.addImage(sdcard.getRoot(), "Camera", "b.png");

		// Slots 1 to 9 start empty, and the empty string is what marks a free slot in the result
		// check below.
		HashMap<String, String> slots = new HashMap<String, String>();
		for (int i = 1; i <= 9; i++) {
			slots.put(String.valueOf(i), "");
		}
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), ImageGridActivity.class)
				.putExtra("mcount", 0).putExtra("ImageItem", slots).putExtra("MaxSize", "9");
		ImageGridActivity activity = Robolectric.buildActivity(ImageGridActivity.class, intent).setup().get();

		// Row 0 counts every image, three across both folders; row 1 is the Camera folder with
		// two.
		assertEquals("所有图片(3)", folderRow(activity, 0));
		assertEquals("Camera(2)", folderRow(activity, 1));
		new ImageFolderItemClickListener(activity).onItemClick(null, null, 1, 1);
		// Picking the Camera row narrows the grid to its two images.
		assertEquals(2, activity.allImages.size());

		ListView grid = (ListView) activity.findViewById(R.id.listview);
		// With two images in the folder, the first row holds both, under image1 and image2.
		View row = activity.gridAdapter.getView(0, null, grid);
		row.findViewById(R.id.image1).performClick();
		row.findViewById(R.id.image2).performClick();

		// The upload button's label shows the number selected.
		assertEquals("上传(2)", activity.uploadButton.getText().toString());
		// The selection keeps click order, so a.png comes before b.png.
		assertEquals(Arrays.asList(first, second), Arrays.asList(
				SelectedImages.selectedList.get(0).getImagePath(), SelectedImages.selectedList.get(1).getImagePath()));

		// The form gets the two uploaded images in its first empty slots.
		activity.uploadButton.performClick();
		TestSupport.idleUntil(activity::isFinishing);
		// The picker finishes with result code 35004 and the filled slot map.
		assertEquals(35004, shadowOf(activity).getResultCode());
		HashMap<?, ?> received = (HashMap<?, ?>) shadowOf(activity).getResultIntent().getSerializableExtra("ImageItem");
		assertTrue(received.get("1").toString().startsWith("http://img.example/files/"));
		assertTrue(received.get("2").toString().startsWith("http://img.example/files/"));
		// Slot 3 stays empty because only two images were uploaded.
		assertEquals("", received.get("3"));
	}

	/**
	 * Builds row position of a new FolderPopAdapter without a parent and returns its label text.
	 */
	private static String folderRow(ImageGridActivity activity, int position) {
		View row = new FolderPopAdapter(activity).getView(position, null, null);
		return ((android.widget.TextView) row.findViewById(R.id.tv_content)).getText().toString();
	}
}

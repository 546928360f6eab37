/*
 * Opens ViewPagerActivity with the extras the detail screens pass: a list of image URLs, a title
 * and a start position. It checks that the pager holds every URL, starts at the given position and
 * shows the title in the headbar, and that the headbar's left text closes the viewer.
 */
package com.movie.information.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import com.movie.bjmovieinformation.R;
import com.movie.information.view.HackyViewPager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;

/** The full-size viewer, opened the way the detail screens open it. */
@RunWith(RobolectricTestRunner.class)
public class ViewPagerActivityTest {

	// HeadBar gives its title and its left text these ids in code
	private static final int HEADBAR_TITLE = 10004;
	private static final int HEADBAR_LEFT_TEXT = 10006;

	/**
	 * The activity is built directly from an intent, with no screen before it.
	 */
	@Test
	public void showsTheGivenImagesFromTheGivenPositionAndCloses() {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), ViewPagerActivity.class);
		intent.putStringArrayListExtra("image_urls", new ArrayList<String>(Arrays.asList(
				"http://api.example/a.jpg", "http://api.example/b.jpg", "http://api.example/c.jpg")));
		intent.putExtra("Name", "剧照");
		// Position 1 selects the second of the three URLs as the first page shown.
		intent.putExtra("position", 1);
		ViewPagerActivity activity = Robolectric.buildActivity(ViewPagerActivity.class, intent).setup().get();

		HackyViewPager pager = (HackyViewPager) activity.findViewById(R.id.view_pager);
		// One page per URL: three URLs give a count of 3.
		assertEquals(3, pager.getAdapter().getCount());
		assertEquals(1, pager.getCurrentItem());
		// The Name extra becomes the headbar title.
		assertEquals("剧照", ((TextView) activity.findViewById(HEADBAR_TITLE)).getText().toString());

		// Clicking the left text is enough to close the viewer; isFinishing turns true with no
		// idling.
		activity.findViewById(HEADBAR_LEFT_TEXT).performClick();
		assertTrue(activity.isFinishing());
	}
}

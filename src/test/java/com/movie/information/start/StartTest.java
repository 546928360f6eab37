/*
 * Tests the launch path with the RealTabs shadows, each test starting from Phone.boot's
 * fresh-process state. The splash helper shows SplashScreenActivity and checks that nothing is
 * started before a full second has passed. The first test then walks the guide pages, taps the
 * last one and builds the MainTabActivity it starts, checking the tab count and the title colours.
 * The second marks the guide as seen and expects the splash to go straight to the tabs.
 */
package com.movie.information.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.view.ViewPager;
import android.widget.TextView;

import com.movie.bjmovieinformation.R;
import com.movie.information.activity.MainTabActivity;
import com.movie.information.activity.SplashScreenActivity;
import com.movie.information.activity.StartActivity;
import com.movie.information.common.Utils;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The launch: the splash waits its second, then the guide on the first run, the main tabs after. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = { RealTabs.Group.class, RealTabs.Host.class, RealTabs.Spec.class, RealTabs.Children.class })
public class StartTest {

	/** Shows the splash and returns what it opens once its second has passed (nothing before). */
	private static Intent splash(Application app) {
		// The clock is read before setup, because setup may itself move it. Idling shown + 999 −
		// now brings the looper to exactly 999 ms after shown. Example: with shown 100 and the
		// clock still at 100 after setup, idleFor(999) reaches 1099 with nothing started, and the
		// next 1 ms reaches 1100, by which time the splash must have started its next screen.
		long shown = SystemClock.uptimeMillis();
		Robolectric.buildActivity(SplashScreenActivity.class).setup();
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(shown + 999 - SystemClock.uptimeMillis()));
		assertNull("the splash moved on before its second", shadowOf(app).getNextStartedActivity());
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
		return shadowOf(app).getNextStartedActivity();
	}

	// Reads the colour of the title text inside the indicator view that MainTabActivity put into
	// the TabWidget at this index.
	private static int titleColor(MainTabActivity tabs, int index) {
		return ((TextView) tabs.getTabHost().getTabWidget().getChildAt(index).findViewById(R.id.main_tv_indicator_title))
				.getCurrentTextColor();
	}

	@Test
	public void firstRunShowsTheGuideWhoseLastPageOpensTheTabs() {
		Application app = Phone.boot();
		Intent next = splash(app);
		assertEquals(StartActivity.class.getName(), next.getComponent().getClassName());

		StartActivity guide = Robolectric.buildActivity(StartActivity.class, next).setup().get();
		ViewPager pager = (ViewPager) guide.findViewById(R.id.start_pager);
		assertEquals(3, pager.getAdapter().getCount());
		pager.setCurrentItem(1);
		shadowOf(Looper.getMainLooper()).idle();
		// performClick returns false when the view has no click listener, so this checks that
		// child 2 is not yet clickable while the second page is current.
		assertFalse("the last image opened the tabs before its page was shown", pager.getChildAt(2).performClick());

		pager.setCurrentItem(2);
		shadowOf(Looper.getMainLooper()).idle();
		// Once the last page is current, the tap must be handled, start the tabs and finish the
		// guide.
		assertTrue(pager.getChildAt(pager.getChildCount() - 1).performClick());
		next = shadowOf(app).getNextStartedActivity();
		assertEquals(MainTabActivity.class.getName(), next.getComponent().getClassName());
		assertTrue(guide.isFinishing());
		assertFalse("the guide is not marked as seen", Utils.getIsNew(app));

		MainTabActivity tabs = Robolectric.buildActivity(MainTabActivity.class, next).setup().get();
		assertEquals(5, tabs.getTabHost().getTabWidget().getTabCount());
		assertEquals(0, tabs.getTabHost().getCurrentTab());
		// the first tab's title in the head bar's colour, the others' in white
		assertEquals(app.getColor(R.color.headbar_color), titleColor(tabs, 0));
		for (int other : new int[] { 1, 3, 4 })
			assertEquals(app.getColor(R.color.white), titleColor(tabs, other));
	}

	@Test
	public void laterRunGoesStraightToTheTabs() {
		Application app = Phone.boot();
		// Stores the guide as already seen, as a run after the first would find it.
		Utils.saveIsNew(app, false);
		Intent next = splash(app);
		assertEquals(MainTabActivity.class.getName(), next.getComponent().getClassName());
	}
}

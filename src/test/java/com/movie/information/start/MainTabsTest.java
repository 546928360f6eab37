/*
 * Checks the five-tab main screen, with the RealTabs shadows registered through @Config. Logged
 * in, clicking a tab indicator switches the current tab and child activity and moves the highlight
 * colour to that tab's title. Tab index 2 instead shows a publish popup over the current page; its
 * rl_local entry opens the type chooser and closes the popup. Logged out, tab index 3 starts the
 * login screen and leaves tab 0 current.
 */
package com.movie.information.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.widget.PopupWindow;
import android.widget.TabHost;
import android.widget.TabWidget;
import android.widget.TextView;

import com.movie.bjmovieinformation.R;
import com.movie.information.activity.LoginActivity;
import com.movie.information.activity.MainTabActivity;
import com.movie.information.activity.PublishNRTypeChooseActivity;
import com.movie.information.activity.TabHost2Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The main tabs: switching among the five, the publish popup on tab 3, and the login they ask for. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = { RealTabs.Group.class, RealTabs.Host.class, RealTabs.Spec.class, RealTabs.Children.class })
public class MainTabsTest {

	// Reads the text colour of a tab's indicator title. The selected tab shows headbar_color and
	// the others white.
	private static int titleColor(TabWidget tabs, int index) {
		return ((TextView) tabs.getChildAt(index).findViewById(R.id.main_tv_indicator_title)).getCurrentTextColor();
	}

	@Test
	public void tabsSwitchAndThePublishPopupOpensATypeChooser() throws Exception {
		Application app = Phone.boot();
		Phone.logIn(app);
		MainTabActivity main = Robolectric.buildActivity(MainTabActivity.class).setup().get();
		TabHost host = main.getTabHost();
		TabWidget tabs = host.getTabWidget();
		assertEquals(app.getString(R.string.str_tab2),
				((TextView) tabs.getChildAt(1).findViewById(R.id.main_tv_indicator_title)).getText().toString());

		tabs.getChildAt(1).performClick();
		assertEquals(1, host.getCurrentTab());
		// Tab contents run as child activities, so the current one is read from the
		// LocalActivityManager.
		assertEquals(TabHost2Activity.class, main.getLocalActivityManager().getCurrentActivity().getClass());
		assertEquals(app.getColor(R.color.headbar_color), titleColor(tabs, 1));
		assertEquals(app.getColor(R.color.white), titleColor(tabs, 0));

		tabs.getChildAt(2).performClick();
		PopupWindow popup = shadowOf(app).getLatestPopupWindow();
		assertTrue("tab 3 shows no publish popup", popup.isShowing());
		// Tab 1 stays current because tab index 2 opens the popup instead of switching page.
		assertEquals("the page behind the popup changed", 1, host.getCurrentTab());
		popup.getContentView().findViewById(R.id.rl_local).performClick();
		assertEquals(PublishNRTypeChooseActivity.class.getName(),
				shadowOf(app).getNextStartedActivity().getComponent().getClassName());
		// Picking an entry dismisses the popup.
		assertFalse(popup.isShowing());

		tabs.getChildAt(4).performClick();
		assertEquals(4, host.getCurrentTab());
		assertEquals(app.getColor(R.color.headbar_color), titleColor(tabs, 4));
		// Only the chosen tab is highlighted, so tab 1 goes back to white once tab 4 is selected.
		assertEquals(app.getColor(R.color.white), titleColor(tabs, 1));
	}

	@Test
	public void aLoggedOutUserIsSentToLogInFromTabs3To5() {
		Application app = Phone.boot();
		MainTabActivity main = Robolectric.buildActivity(MainTabActivity.class).setup().get();
		main.getTabHost().getTabWidget().getChildAt(3).performClick();
		assertEquals(LoginActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
		// The click becomes a login request instead of a switch, so tab 0 stays current.
		assertEquals(0, main.getTabHost().getCurrentTab());
	}
}

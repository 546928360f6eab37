/*
 * Exercises the friends page of TabHost4Activity: syncing groups and friends from the server into
 * the local database, and long-press dialogs that create, rename and delete groups and move or
 * remark a friend. Each test logs in after resetting Utils' static sync stamps, makes a friend on
 * the server through Friends.newFriendOf, then acts on the page. It waits until both the
 * expandable list's adapter and DataBaseUtils reflect each change. The group picker is run as its
 * own activity, and its result intent is handed back to the tab by hand.
 */
package com.movie.information.friends;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.ExpandableListAdapter;

import com.movie.bjmovieinformation.R;
import com.movie.information.TestSupport;
import com.movie.information.activity.FriendMoveGroupListActivity;
import com.movie.information.activity.TabHost4Activity;
import com.movie.information.api.ApiClient;
import com.movie.information.chat.FriendBean;
import com.movie.information.common.DataBaseUtils;
import com.movie.information.common.Utils;
import com.movie.information.view.FriendListView;
import com.movie.information.view.PullDownView;
import com.movie.information.chat.FriendGroupInfo;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** The friends page's jobs, each from the screen where a user begins it. */
@RunWith(RobolectricTestRunner.class)
public class FriendsJobsTest {

	private Application app;
	private String me;

	@Before
	public void logIn() throws Exception {
		app = TestSupport.phone();
		// Cleared before login so the first sync of the new database is not skipped because of an
		// earlier test's stamps.
		com.movie.information.friends.Friends.freshProcess();
		me = TestSupport.logIn(app);
	}

	private ExpandableListAdapter friendList(TabHost4Activity tab) {
		return ((FriendListView) tab.findViewById(R.id.home_expandableListView)).getExpandableListAdapter();
	}

	@Test
	public void friendsPageSyncsGroupsAndFriendsIntoTheDatabase() throws Exception {
		String friend = Friends.newFriendOf(me, Utils.getDeviceID(app));
		ActivityController<TabHost4Activity> page = Robolectric.buildActivity(TabHost4Activity.class).setup();
		ExpandableListAdapter list = friendList(page.get());
		// Waits for the database and the adapter alike, since the list is built only once the sync
		// has stored the data.
		TestSupport.idleUntil(() -> DataBaseUtils.getFriendListDB(app).size() == 1 && list.getGroupCount() == 1
				&& list.getChildrenCount(0) == 1);
		// The single synced group is the default group, named 我的好友.
		assertEquals("我的好友", DataBaseUtils.getGroupListDB(app).get(0).getGroupName());
		assertEquals(friend, ((FriendBean) list.getChild(0, 0)).getFriendId());

		// the friend is removed on the server: the next sync (when the page shows again) drops them
		new ApiClient().deleteFriend(friend, me, Utils.getDeviceID(app));
		// Pausing and resuming the page sets off the next sync.
		page.pause().resume();
		TestSupport.idleUntil(() -> DataBaseUtils.getFriendListDB(app).isEmpty() && list.getChildrenCount(0) == 0);
	}

	/** Long-presses a row of the friend list (child -1: the group's header). */
	private static void longPress(FriendListView list, int group, int child) {
		ExpandableListAdapter a = list.getExpandableListAdapter();
		// A child of -1 builds the group's header view instead of a friend row.
		View row = child < 0 ? a.getGroupView(group, true, null, list) : a.getChildView(group, child, false, null, list);
		// The listener is called directly with position and id 0, so the test relies on the row
		// view to tell it which item was pressed.
		list.getOnItemLongClickListener().onItemLongClick(list, row, 0, 0);
	}

	/** Clicks a view of the dialog on top (typing text into its input first when text is given). */
	private static void inDialog(int id, String text) {
		Dialog d = ShadowDialog.getLatestDialog();
		if (text != null)
			((EditText) d.findViewById(R.id.et_input)).setText(text);
		d.findViewById(id).performClick();
	}

	private static String groupName(String id) {
		// Returns null once the group is gone from the local database, which the delete step waits
		// for.
		FriendGroupInfo g = DataBaseUtils.getGroupBeanDB(id, RuntimeEnvironment.getApplication());
		return g == null ? null : g.getGroupName();
	}

	@Test
	public void groupsAreCreatedRenamedAndDeletedAndFriendsMovedAndRemarked() throws Exception {
		String friend = Friends.newFriendOf(me, Utils.getDeviceID(app));
		TabHost4Activity tab = Robolectric.buildActivity(TabHost4Activity.class).setup().get();
		// the screens hide the keyboard through the focused view, as on a device
		shadowOf(tab).setCurrentFocus(tab.findViewById(R.id.tv_addgroup));
		FriendListView list = (FriendListView) tab.findViewById(R.id.home_expandableListView);
		TestSupport.idleUntil(() -> list.getExpandableListAdapter().getGroupCount() == 1 && list.getExpandableListAdapter().getChildrenCount(0) == 1);

		// the 好友 tab turns the page to the friends, where alone a group can be created
		RadioButton messagesTab = (RadioButton) tab.findViewById(R.id.perform_btn1);
		ViewPager pages = (ViewPager) tab.findViewById(R.id.perform_pager);
		// The add-group button stays hidden while the messages page is showing.
		assertEquals(View.GONE, tab.findViewById(R.id.tv_addgroup).getVisibility());
		tab.findViewById(R.id.perform_btn2).performClick();
		assertEquals(1, pages.getCurrentItem());
		assertFalse(messagesTab.isChecked());
		assertEquals(View.VISIBLE, tab.findViewById(R.id.tv_addgroup).getVisibility());

		// create
		tab.findViewById(R.id.tv_addgroup).performClick();
		inDialog(R.id.tv_ok, "剧组同事");
		TestSupport.idleUntil(() -> list.getExpandableListAdapter().getGroupCount() == 2);
		// The new group is second in the database's list, after the default one.
		String group = DataBaseUtils.getGroupListDB(app).get(1).getGroupId();
		assertEquals("剧组同事", groupName(group));

		// move the friend into it, through the group picker
		longPress(list, 0, 0);
		// tv_down in the friend's long-press dialog opens the group picker.
		inDialog(R.id.tv_down, null);
		Intent pick = shadowOf(tab).getNextStartedActivity();
		Activity picker = Robolectric.buildActivity(FriendMoveGroupListActivity.class, pick).setup().get();
		ListView groups = ((PullDownView) picker.findViewById(R.id.pd_listview)).getListView();
		// Position 1 in the picker is the group just created, as the assertion below confirms.
		groups.performItemClick(null, 1, 0);
		// The picker's result intent is handed back to the tab under request code 3002, as the
		// system would on return.
		shadowOf(tab).receiveResult(pick, 3002, shadowOf(picker).getResultIntent());
		TestSupport.idleUntil(() -> list.getExpandableListAdapter().getGroupCount() == 2 && list.getExpandableListAdapter().getChildrenCount(1) == 1);
		assertEquals(group, DataBaseUtils.getFriendChildBeanDB(friend, app).getGroupId());

		// remark
		longPress(list, 1, 0);
		// tv_up in the friend's dialog opens the remark input, which the next dialog fills in.
		inDialog(R.id.tv_up, null);
		inDialog(R.id.tv_ok, "老王");
		TestSupport.idleUntil(() -> "老王".equals(DataBaseUtils.getFriendChildBeanDB(friend, app).getRemark()));

		// rename
		longPress(list, 1, -1);
		// For a group header, tv_up leads to renaming the group.
		inDialog(R.id.tv_up, null);
		inDialog(R.id.tv_ok, "摄影组");
		TestSupport.idleUntil(() -> "摄影组".equals(groupName(group)));

		// delete: its friend goes back to the first group
		longPress(list, 1, -1);
		// tv_mid deletes the group once the following dialog is confirmed.
		inDialog(R.id.tv_mid, null);
		inDialog(R.id.tv_ok, null);
		TestSupport.idleUntil(() -> groupName(group) == null && list.getExpandableListAdapter().getGroupCount() == 1);

		String server = new ApiClient().getFriendList("1", me, Utils.getDeviceID(app));
		// The server agrees with the local state: the remark is kept and the renamed group no
		// longer exists.
		assertTrue(server, server.contains("\"remark\":\"老王\"") && !server.contains("摄影组"));

		// back on 消息: the messages page, without the group button
		messagesTab.performClick();
		// Checking the messages tab turns the pager back to page 0.
		assertEquals(0, pages.getCurrentItem());
		assertEquals(View.GONE, tab.findViewById(R.id.tv_addgroup).getVisibility());
	}
}

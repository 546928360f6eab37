package com.movie.information.friends;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.widget.ExpandableListAdapter;

import com.movie.bjmovieinformation.R;
import com.movie.information.TestSupport;
import com.movie.information.activity.TabHost4Activity;
import com.movie.information.api.ApiClient;
import com.movie.information.chat.FriendBean;
import com.movie.information.common.DataBaseUtils;
import com.movie.information.common.Utils;
import com.movie.information.view.FriendListView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The friends page's jobs (issue 14), each from the screen where a user begins it. */
@RunWith(RobolectricTestRunner.class)
public class FriendsJobsTest {

	private Application app;
	private String me;

	@Before
	public void logIn() throws Exception {
		app = TestSupport.phone();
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
		TestSupport.idleUntil(() -> DataBaseUtils.getFriendListDB(app).size() == 1 && list.getGroupCount() == 1
				&& list.getChildrenCount(0) == 1);
		assertEquals("我的好友", DataBaseUtils.getGroupListDB(app).get(0).getGroupName());
		assertEquals(friend, ((FriendBean) list.getChild(0, 0)).getFriendId());

		// the friend is removed on the server: the next sync (when the page shows again) drops them
		new ApiClient().deleteFriend(friend, me, Utils.getDeviceID(app));
		page.pause().resume();
		TestSupport.idleUntil(() -> DataBaseUtils.getFriendListDB(app).isEmpty() && list.getChildrenCount(0) == 0);
	}
}

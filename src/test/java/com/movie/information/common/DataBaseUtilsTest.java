/*
 * Checks friend storage in DataBaseUtils against the app's own database. Rows belong to the uid
 * set with setUid, and reads see only that uid's rows. UpdateFriendListToDB replaces a friend with
 * the same id instead of adding one. DeleteFriendListNoIncludeDB removes the current uid's friends
 * missing from the given list and leaves other uids' rows alone.
 */
package com.movie.information.common;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import com.movie.information.chat.FriendBean;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The upsert and delete rules of DataBaseUtils over the chat database the app opens at start. */
@RunWith(RobolectricTestRunner.class)
public class DataBaseUtilsTest {

	private final Context context = RuntimeEnvironment.getApplication();

	/**
	 * A minimal FriendBean; every one is placed in group g1.
	 */
	private static FriendBean friend(String id, String name) {
		FriendBean f = new FriendBean();
		f.setFriendId(id);
		f.setName(name);
		f.setGroupId("g1");
		return f;
	}

	/**
	 * Ids of the friends stored for the current uid, in the order getFriendListDB returns them.
	 */
	private List<String> storedIds() {
		List<String> ids = new ArrayList<String>();
		for (FriendBean f : DataBaseUtils.getFriendListDB(context)) {
			ids.add(f.getFId());
		}
		return ids;
	}

	@Test
	public void updatingAFriendTwiceKeepsOneRowWithTheNewName() {
		DataBaseUtils.setUid(context, "u1");
		DataBaseUtils.UpdateFriendListToDB(Arrays.asList(friend("f1", "Old")), context);
		// The same id written twice under u1 must update the row, not add a second one.
		DataBaseUtils.UpdateFriendListToDB(Arrays.asList(friend("f1", "New")), context);

		List<FriendBean> stored = DataBaseUtils.getFriendListDB(context);
		assertEquals(1, stored.size());
		assertEquals("New", stored.get(0).getName());
		assertEquals("New", DataBaseUtils.getFriendChildBeanDB("f1", context).getName());
	}

	@Test
	public void deletingAbsentFriendsDropsExactlyThoseOfTheCurrentUid() {
		DataBaseUtils.setUid(context, "u2");
		// u2 also has a friend f1, which the delete for u1 below must not touch.
		DataBaseUtils.UpdateFriendListToDB(Arrays.asList(friend("f1", "Other's")), context);
		DataBaseUtils.setUid(context, "u1");
		DataBaseUtils.UpdateFriendListToDB(Arrays.asList(friend("f1", "A"), friend("f2", "B"), friend("f3", "C")), context);

		// Only f2 is kept for u1, so f1 and f3 are dropped.
		DataBaseUtils.DeleteFriendListNoIncludeDB(Arrays.asList(friend("f2", "B")), context);

		assertEquals(Arrays.asList("f2"), storedIds());
		DataBaseUtils.setUid(context, "u2");
		assertEquals(Arrays.asList("f1"), storedIds());
		assertEquals("Other's", DataBaseUtils.getFriendChildBeanDB("f1", context).getName());
	}
}

package com.movie.information.friends;

import com.movie.information.TestSupport;
import com.movie.information.api.ApiClient;

import org.json.JSONArray;
import org.json.JSONObject;

/** The other user's side of the friends jobs, through ApiClient as that user's phone would call it. */
public final class Friends {

	static final String DEVICE = "device";

	private Friends() {
	}

	/**
	 * Forgets Utils' in-memory sync stamps, as a new app process starts without them (tests share
	 * one JVM, so the last test's stamps would otherwise stand for this test's fresh database).
	 */
	public static void freshProcess() throws Exception {
		for (String stamp : new String[] { "friend_update", "group_update" }) {
			java.lang.reflect.Field f = com.movie.information.common.Utils.class.getDeclaredField(stamp);
			f.setAccessible(true);
			f.set(null, "");
		}
	}

	/** A new user who is already a friend of uid (the new user applied, uid accepted). */
	static String newFriendOf(String uid, String deviceId) throws Exception {
		String other = TestSupport.registerUser("secret");
		ApiClient api = new ApiClient();
		String applyId = new JSONObject(api.addFriendApply(uid, "hi", other, DEVICE)).getJSONObject("data").getString("id");
		api.acceptFriendApply(applyId, other, uid, deviceId);
		return other;
	}

	/** The friends' ids that the backend lists for uid. */
	static String friendIds(String uid) throws Exception {
		StringBuilder ids = new StringBuilder();
		JSONArray groups = new JSONObject(new ApiClient().getFriendList("1", uid, DEVICE)).getJSONArray("data");
		for (int i = 0; i < groups.length(); i++) {
			JSONArray fs = groups.getJSONObject(i).getJSONArray("friends");
			for (int j = 0; j < fs.length(); j++)
				ids.append(fs.getJSONObject(j).getString("id")).append(' ');
		}
		return ids.toString().trim();
	}
}

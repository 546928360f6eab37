package com.movie.information.chat;

import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.widget.ExpandableListView;
import android.widget.ListView;

import com.movie.bjmovieinformation.R;
import com.movie.information.TestSupport;
import com.movie.information.activity.ChatActivity;
import com.movie.information.activity.TabHost4Activity;
import com.movie.information.api.ApiClient;
import com.movie.information.common.Utils;
import com.movie.information.mqtt.PushService;
import com.movie.information.view.PullDownView;

import java.util.List;

import org.json.JSONObject;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.util.ReflectionHelpers;

/** The chat tests' phone: a logged-in user with one friend (or none), its push service and its screens. */
final class Chats {

	final Application app;
	final String me;
	final String other;
	ServiceController<PushService> push;

	/** Logs in a user and registers another; they become friends when friends holds. */
	Chats(boolean friends) throws Exception {
		app = TestSupport.phone();
		forgetSyncStamps();
		me = TestSupport.logIn(app);
		other = TestSupport.registerUser("secret");
		if (friends) {
			ApiClient api = new ApiClient();
			String applyId = new JSONObject(api.addFriendApply(me, "hi", other, "device")).getJSONObject("data").getString("id");
			api.acceptFriendApply(applyId, other, me, Utils.getDeviceID(app));
		}
	}

	/** The friends page, synced, and the chat that a tap on the friend opens. */
	ChatActivity openChat() throws Exception {
		TabHost4Activity tab = Robolectric.buildActivity(TabHost4Activity.class).setup().get();
		ExpandableListView list = (ExpandableListView) tab.findViewById(R.id.home_expandableListView);
		TestSupport.idleUntil(() -> list.getExpandableListAdapter().getGroupCount() == 1
				&& list.getExpandableListAdapter().getChildrenCount(0) == 1);
		list.expandGroup(0);
		list.performItemClick(list.getExpandableListAdapter().getChildView(0, 0, true, null, list), 2, 0);
		Intent open = shadowOf(tab).getNextStartedActivity();
		ChatActivity chat = Robolectric.buildActivity(ChatActivity.class, open).setup().get();
		shadowOf(chat).setCurrentFocus(chat.findViewById(R.id.et_message));
		return chat;
	}

	/** Starts the push service as LoginCallback does and waits until it is connected to the broker. */
	void startPush() throws Exception {
		push = TestSupport.startPush(app, me);
	}

	/** Stops the push service and leaves the next test a new phone. */
	void stop() {
		if (push != null)
			push.destroy();
		forgetSyncStamps();
	}

	/** A new phone: the friends' sync stamps that Utils keeps in memory are not yet read. */
	private static void forgetSyncStamps() {
		ReflectionHelpers.setStaticField(Utils.class, "friend_update", "");
		ReflectionHelpers.setStaticField(Utils.class, "group_update", "");
	}

	/** Makes the given screen the top of the app's task, as the push handler looks it up (none: app not running). */
	void onTop(Class<?> activity) {
		ActivityManager.RunningTaskInfo task = new ActivityManager.RunningTaskInfo();
		if (activity != null) {
			task.topActivity = new ComponentName(app.getPackageName(), activity.getName());
			task.baseActivity = task.topActivity;
		}
		shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setTasks(activity == null ? List.of() : List.of(task));
	}

	static ListView messages(android.app.Activity chat) {
		return ((PullDownView) chat.findViewById(R.id.emoji_lv)).getListView();
	}

	static int rows(ListView list) {
		return list.getAdapter().getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount();
	}

	/** The row of the i-th message, as the list draws it. */
	static android.view.View row(ListView list, int i) {
		return list.getAdapter().getView(list.getHeaderViewsCount() + i, null, list);
	}
}

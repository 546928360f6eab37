package com.movie.information.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ListView;

import com.movie.bjmovieinformation.R;
import com.movie.information.TestSupport;
import com.movie.information.activity.ChatActivity;
import com.movie.information.activity.TabHost4Activity;
import com.movie.information.api.ApiClient;
import com.movie.information.common.DataBaseUtils;
import com.movie.information.common.Utils;
import com.movie.information.mqtt.PushService;
import com.movie.information.view.PullDownView;

import java.util.List;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;

/** Chat with a friend (issue 15), from the friends page where a user opens it. */
@RunWith(RobolectricTestRunner.class)
public class ChatJobsTest {

	private Application app;
	private String me;
	private String friend;
	private ServiceController<PushService> push;

	@Before
	public void logInWithAFriend() throws Exception {
		app = TestSupport.phone();
		com.movie.information.friends.Friends.freshProcess();
		me = TestSupport.logIn(app);
		friend = TestSupport.registerUser("secret");
		ApiClient api = new ApiClient();
		String applyId = new JSONObject(api.addFriendApply(me, "hi", friend, "device")).getJSONObject("data").getString("id");
		api.acceptFriendApply(applyId, friend, me, Utils.getDeviceID(app));
	}

	@After
	public void stopPush() {
		if (push != null)
			push.destroy();
	}

	/** The friends page, synced, and the chat that a tap on the friend opens. */
	private ChatActivity openChat() throws Exception {
		TabHost4Activity tab = Robolectric.buildActivity(TabHost4Activity.class).setup().get();
		ExpandableListView list = (ExpandableListView) tab.findViewById(R.id.home_expandableListView);
		TestSupport.idleUntil(() -> list.getExpandableListAdapter().getGroupCount() == 1
				&& list.getExpandableListAdapter().getChildrenCount(0) == 1);
		list.expandGroup(0);
		list.performItemClick(list.getExpandableListAdapter().getChildView(0, 0, true, null, list), 2, 0);
		Intent open = shadowOf(tab).getNextStartedActivity();
		ChatActivity chat = Robolectric.buildActivity(ChatActivity.class, open).setup().get();
		// the screen hides the keyboard through the focused view, as on a device
		shadowOf(chat).setCurrentFocus(chat.findViewById(R.id.et_message));
		return chat;
	}

	private static ListView messages(Activity chat) {
		return ((PullDownView) chat.findViewById(R.id.emoji_lv)).getListView();
	}

	/** Starts the push service as LoginCallback does and waits until it is connected to the broker. */
	private void startPush() throws Exception {
		app.getSharedPreferences("BeijingPushService", Context.MODE_PRIVATE).edit()
				.putString("deviceID", me + "/" + Utils.getDeviceID(app)).commit();
		PushService.start(app);
		push = Robolectric.buildService(PushService.class, shadowOf(app).getNextStartedService()).create().startCommand(0, 1);
		java.lang.reflect.Field connection = PushService.class.getDeclaredField("connection");
		connection.setAccessible(true);
		TestSupport.idleUntil(() -> {
			try {
				return connection.get(push.get()) != null;
			} catch (IllegalAccessException e) {
				throw new AssertionError(e);
			}
		});
	}

	@Test
	public void textWithEmojiIsSentAndStoredAndAReplyArrivesByPush() throws Exception {
		startPush();
		ChatActivity chat = openChat();
		EditText input = (EditText) chat.findViewById(R.id.et_message);
		input.setText("明天开机 😀");
		input.onEditorAction(EditorInfo.IME_ACTION_SEND);
		TestSupport.idleUntil(() -> !DataBaseUtils.getFriendMessageListBeanListDB(friend, app).isEmpty());
		ChatMessage sent = DataBaseUtils.getFriendMessageListBeanListDB(friend, app).get(0);
		assertEquals("明天开机 😀", sent.getMessage());
		assertEquals("1", sent.getDirection());
		assertTrue(new ApiClient().getFriendMessageList(me, "", friend, "device").contains("明天开机 😀"));

		// the friend answers through the backend: the chat on top of the app's task shows it
		ActivityManager.RunningTaskInfo task = new ActivityManager.RunningTaskInfo();
		task.topActivity = new ComponentName(app.getPackageName(), ChatActivity.class.getName());
		task.baseActivity = task.topActivity;
		shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setTasks(List.of(task));
		new ApiClient().addFriendMessage(me, "1", "收到", "", friend, "device");
		ListView list = messages(chat);
		TestSupport.idleUntil(() -> list.getAdapter().getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount() == 2);
		ChatMessage got = (ChatMessage) list.getAdapter().getItem(list.getHeaderViewsCount() + 1);
		assertEquals("收到", got.getMessage());
		assertEquals("2", got.getDirection());
	}

	@Test
	public void emptyTextIsNotSent() throws Exception {
		ChatActivity chat = openChat();
		EditText input = (EditText) chat.findViewById(R.id.et_message);
		input.setText("   ");
		input.onEditorAction(EditorInfo.IME_ACTION_SEND);
		Thread.sleep(300);
		TestSupport.idleUntil(() -> true);
		ListView list = messages(chat);
		assertEquals(0, list.getAdapter().getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount());
		assertEquals("", input.getText().toString());
		assertTrue(DataBaseUtils.getFriendMessageListBeanListDB(friend, app).isEmpty());
	}
}

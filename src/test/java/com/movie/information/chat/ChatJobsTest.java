/*
 * Runs chat with a friend through ChatActivity, with a Chats helper that is set up before each
 * test and stopped after it. Sending text plus a face from the emoji panel stores the message
 * locally with direction 1 and on the backend, and a reply added on the backend reaches the open
 * chat by push with direction 2. Text made only of spaces is not sent: no row appears, nothing is
 * stored, and the input is cleared.
 */
package com.movie.information.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListView;

import com.movie.bjmovieinformation.R;
import com.movie.information.TestSupport;
import com.movie.information.activity.ChatActivity;
import com.movie.information.api.ApiClient;
import com.movie.information.common.DataBaseUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Chat with a friend, from the friends page where a user opens it. */
@RunWith(RobolectricTestRunner.class)
public class ChatJobsTest {

	/**
	 * The helper holds the application and the ids of both users, which the tests read as app, me
	 * and other.
	 */
	private Chats phone;

	@Before
	public void logInWithAFriend() throws Exception {
		phone = new Chats(true);
	}

	@After
	public void stopPush() {
		// Runs after every test, including the one that never started push.
		phone.stop();
	}

	@Test
	public void textWithEmojiIsSentAndStoredAndAReplyArrivesByPush() throws Exception {
		phone.startPush();
		ChatActivity chat = phone.openChat();
		EditText input = (EditText) chat.findViewById(R.id.et_message);
		input.setText("明天开机 😀");
		// the emoji button opens the panel below the input; a face picked there goes into the message
		String face = "[" + TestSupport.pickFirstFace(chat, R.id.btn_face) + "]";
		assertEquals("明天开机 😀" + face, input.getText().toString());
		// The send action on the keyboard sends the message; no button is clicked.
		input.onEditorAction(EditorInfo.IME_ACTION_SEND);
		// The message is stored asynchronously, so the test waits for the first local row.
		TestSupport.idleUntil(() -> !DataBaseUtils.getFriendMessageListBeanListDB(phone.other, phone.app).isEmpty());
		ChatMessage sent = DataBaseUtils.getFriendMessageListBeanListDB(phone.other, phone.app).get(0);
		assertEquals("明天开机 😀" + face, sent.getMessage());
		// Direction 1 marks a message this user sent.
		assertEquals("1", sent.getDirection());
		// Only the typed text is checked on the backend, not the face.
		assertTrue(new ApiClient().getFriendMessageList(phone.me, "", phone.other, "device").contains("明天开机 😀"));

		// the friend answers through the backend: the chat on top of the app's task shows it
		phone.onTop(ChatActivity.class);
		// The reply is written on the backend, not in the app; it can only reach the chat by push.
		new ApiClient().addFriendMessage(phone.me, "1", "收到", "", phone.other, "device");
		ListView list = Chats.messages(chat);
		TestSupport.idleUntil(() -> Chats.rows(list) == 2);
		// Header rows come first in the adapter, so the second message sits at the header count
		// plus one.
		ChatMessage got = (ChatMessage) list.getAdapter().getItem(list.getHeaderViewsCount() + 1);
		assertEquals("收到", got.getMessage());
		// Direction 2 marks a message received from the friend.
		assertEquals("2", got.getDirection());
	}

	@Test
	public void emptyTextIsNotSent() throws Exception {
		ChatActivity chat = phone.openChat();
		EditText input = (EditText) chat.findViewById(R.id.et_message);
		input.setText("   ");
		input.onEditorAction(EditorInfo.IME_ACTION_SEND);
		// The sleep gives any send time to start, and the single idle then runs pending work, so a
		// message that was sent would show up below.
		Thread.sleep(300);
		TestSupport.idleUntil(() -> true);
		ListView list = Chats.messages(chat);
		assertEquals(0, Chats.rows(list));
		// Even though nothing is sent, the spaces are cleared from the input.
		assertEquals("", input.getText().toString());
		assertTrue(DataBaseUtils.getFriendMessageListBeanListDB(phone.other, phone.app).isEmpty());
	}
}

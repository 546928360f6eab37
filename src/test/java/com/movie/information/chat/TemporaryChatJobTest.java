/*
 * Follows a message to a hotel listing's publisher who is not a friend. The listing is created
 * through ApiClient under the other user, found in the hotel list, opened, and its leave-a-message
 * button starts the temporary chat. The test sends text with a picked face, checks the backend's
 * temporary list, receives a reply while the chat is on top, then closes the chat and expects the
 * conversation in MessageTemporaryActivity.
 */
package com.movie.information.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.movie.bjmovieinformation.R;
import com.movie.information.TestSupport;
import com.movie.information.activity.ChatTemporaryActivity;
import com.movie.information.activity.MessageTemporaryActivity;
import com.movie.information.activity.ResourceHotelDetailActivity;
import com.movie.information.activity.ResourceHotelListActivity;
import com.movie.information.api.ApiClient;
import com.movie.information.view.PullDownView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** A message to a listing's publisher who is not a friend: the temporary chat and its list. */
@RunWith(RobolectricTestRunner.class)
public class TemporaryChatJobTest {

	private Chats phone;

	@After
	public void stopPush() {
		phone.stop();
	}

	@Test
	public void aPublisherIsMessagedFromAListingAndTheChatIsListedAmongTemporaryMessages() throws Exception {
		phone = new Chats(false);
		phone.startPush();
		// Type 10 and city 3 match the extras the hotel list is opened with below, so this hotel
		// is the one it finds.
		new ApiClient().addHotel("10", "3", "4", "临湖客栈", "[]", "安静", "湖滨路9号", "[]", "钱经理", "13800000009", phone.other, "device");
		ResourceHotelListActivity hotels = Robolectric.buildActivity(ResourceHotelListActivity.class, new Intent()
				.putExtra("title", "酒店").putExtra("type_id", "10").putExtra("city_id", "3")).setup().get();
		ListView found = ((PullDownView) hotels.findViewById(R.id.listview_equipment)).getListView();
		TestSupport.idleUntil(() -> Chats.rows(found) == 1);
		// Calls the screen's item-click handler directly, with position 1, to open the single
		// hotel.
		hotels.onItemClick(null, null, 1, 0);
		TestSupport.idleUntil(() -> shadowOf(hotels).peekNextStartedActivity() != null);
		ResourceHotelDetailActivity detail = Robolectric.buildActivity(ResourceHotelDetailActivity.class,
				shadowOf(hotels).getNextStartedActivity()).setup().get();
		detail.findViewById(R.id.rl_leave).performClick();
		// The controller is kept so the chat can later be paused, stopped and destroyed in order.
		ActivityController<ChatTemporaryActivity> screen = Robolectric.buildActivity(ChatTemporaryActivity.class,
				shadowOf(detail).getNextStartedActivity()).setup();
		ChatTemporaryActivity chat = screen.get();
		// the screen hides the keyboard through the focused view, as on a device
		shadowOf(chat).setCurrentFocus(chat.findViewById(R.id.et_message));

		EditText input = (EditText) chat.findViewById(R.id.et_message);
		input.setText("房间还有吗");
		// a face picked from the emoji panel goes into the message, sent as its character
		String code = TestSupport.pickFirstFace(chat, R.id.btn_face);
		// The input shows the face as [code] with a hex code; the text sent to the server holds
		// that code point as a character instead, so sent is built that way for the lookup below.
		assertEquals("房间还有吗[" + code + "]", input.getText().toString());
		String sent = "房间还有吗" + new String(Character.toChars(Integer.parseInt(code, 16)));
		// Enter on the input sends the message.
		input.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
		ListView list = Chats.messages(chat);
		// The send is asynchronous, so the server's temporary list is polled first; only then is
		// the single local row counted.
		TestSupport.idleUntil(() -> new ApiClient().getFriendTemporaryList(phone.other, "", phone.me, "device").contains(sent));
		assertEquals(1, Chats.rows(list));

		// the publisher answers: the open temporary chat shows it
		phone.onTop(ChatTemporaryActivity.class);
		// With the temporary chat on top, the publisher's reply is expected as the open chat's
		// second row.
		new ApiClient().addTemporaryMessage(phone.me, "1", "有的", "", phone.other, "device");
		TestSupport.idleUntil(() -> Chats.rows(list) == 2);

		// closed, the conversation is listed among the temporary messages
		screen.pause().stop().destroy();
		// Built after the chat is destroyed, the temporary messages screen lists that one
		// conversation.
		MessageTemporaryActivity temporary = Robolectric.buildActivity(MessageTemporaryActivity.class).setup().get();
		ListView conversations = ((PullDownView) temporary.findViewById(R.id.message_lit)).getListView();
		TestSupport.idleUntil(() -> Chats.rows(conversations) == 1);
		View row = Chats.row(conversations, 0);
		assertEquals("测试用户", ((TextView) row.findViewById(R.id.tv_name)).getText().toString());
		// Checked with contains, so the row may add other text around the reply.
		assertTrue(((TextView) row.findViewById(R.id.tv_message)).getText().toString().contains("有的"));
	}
}

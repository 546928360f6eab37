/*
 * Drives the friend chat end to end under Robolectric. Each test gets a new logged-in phone with
 * one friend from Chats, starts its push service and works the real screens, while the friend's
 * side posts through ApiClient. Outgoing messages are checked twice: in the local database through
 * stored(), and in the backend's list for the pair. Incoming ones are awaited as rows of the open
 * chat through arrives(). The task list set by onTop must be in place before the friend sends, and
 * stopPush tears down the service after every test.
 */
package com.movie.information.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.movie.bjmovieinformation.R;
import com.movie.information.TestSupport;
import com.movie.information.activity.BusinessCardActivity;
import com.movie.information.activity.ChatActivity;
import com.movie.information.activity.TabHost4Activity;
import com.movie.information.activity.ViewPagerActivity;
import com.movie.information.api.ApiClient;
import com.movie.information.common.DataBaseUtils;
import com.movie.information.view.PullDownView;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;

/** Chat with a friend: the message list, images, voice and business cards. */
@RunWith(RobolectricTestRunner.class)
public class ChatMediaJobsTest {

	private Chats phone;

	@Before
	public void logInWithAFriend() throws Exception {
		// new Chats(true) logs in a user, registers a second one and makes the two friends through
		// the backend before each test.
		phone = new Chats(true);
	}

	@After
	public void stopPush() {
		// Destroys the push service if the test started one and resets Utils' static sync stamps,
		// so no state carries into the next test.
		phone.stop();
	}

	private List<ChatMessage> stored() throws Exception {
		// Reads the conversation with the friend from the local database afresh on each call; the
		// tests poll it to learn when a send has been stored.
		return DataBaseUtils.getFriendMessageListBeanListDB(phone.other, phone.app);
	}

	/** The friend sends through the backend; the open chat shows it as its n-th row. */
	private View arrives(ChatActivity chat, String type, String message, String duration, int n) throws Exception {
		// Marks ChatActivity as the top of the app's task before the friend sends; the first test
		// sets an empty task list instead.
		phone.onTop(ChatActivity.class);
		new ApiClient().addFriendMessage(phone.me, type, message, duration, phone.other, "device");
		ListView list = Chats.messages(chat);
		// n counts the user's own message already in the chat, so a caller that sent one message
		// passes 2 for the friend's reply.
		TestSupport.idleUntil(() -> Chats.rows(list) == n);
		// Rows are numbered from 0 below the list's headers, so the n-th message is row n - 1.
		return Chats.row(list, n - 1);
	}

	@Test
	public void aMessageToAClosedChatShowsInTheMessageListWithItsUnreadCount() throws Exception {
		// Push is started before the two sends so that the phone receives them.
		phone.startPush();
		// An empty task list: no screen of the app is running, so no chat is open to take the
		// messages.
		phone.onTop(null);
		new ApiClient().addFriendMessage(phone.me, "1", "在吗", "", phone.other, "device");
		new ApiClient().addFriendMessage(phone.me, "1", "看剧本", "", phone.other, "device");
		// Polls until the conversation's entry counts both messages as unread; the checked
		// exception from the database read is rethrown as AssertionError because the lambda cannot
		// throw it.
		TestSupport.idleUntil(() -> {
			try {
				MessageListBean got = DataBaseUtils.getMessageListBeanDB(phone.other, phone.app);
				return got != null && got.getUnreadCount() == 2;
			} catch (Exception e) {
				throw new AssertionError(e);
			}
		});

		// The message tab is built only after both messages were stored, so its first load finds
		// the conversation.
		TabHost4Activity tab = Robolectric.buildActivity(TabHost4Activity.class).setup().get();
		ListView list = ((PullDownView) tab.findViewById(R.id.message_listview)).getListView();
		TestSupport.idleUntil(() -> Chats.rows(list) == 1);
		View row = Chats.row(list, 0);
		// The row shows the later of the two messages, and the badge below it shows the unread
		// count 2.
		assertEquals("看剧本", ((TextView) row.findViewById(R.id.tv_message)).getText().toString());
		assertEquals("2", ((TextView) row.findViewById(R.id.tv_num)).getText().toString());
		assertEquals(View.VISIBLE, row.findViewById(R.id.ll_num).getVisibility());
	}

	/** The 更多 button opens the panel of the album, the camera and the card, below the input. */
	private static void openMore(Activity chat) {
		chat.findViewById(R.id.btn_other).performClick();
		// Advances the main looper by 100 ms, so that work the click posted with a delay runs
		// before the panel's visibility is checked.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
		assertEquals(View.VISIBLE, chat.findViewById(R.id.add_tool2).getVisibility());
	}

	@Test
	public void aPhotoFromTheCameraIsUploadedAndSentAndAnImageArrivesByPush() throws Exception {
		phone.startPush();
		ChatActivity chat = phone.openChat();
		openMore(chat);
		chat.findViewById(R.id.btn_camera).performClick();
		// The camera button only starts an image-capture intent; the photo itself comes from
		// whoever handles that intent.
		Intent camera = shadowOf(chat).getNextStartedActivity();
		assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
		// the camera writes its photo where the chat asked
		Uri output = camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
		// A real 8x8 bitmap compressed as JPEG at quality 90 gives the chat a decodable image file
		// at the path it chose.
		try (FileOutputStream out = new FileOutputStream(output.getPath())) {
			android.graphics.Bitmap.createBitmap(8, 8, android.graphics.Bitmap.Config.ARGB_8888)
					.compress(android.graphics.Bitmap.CompressFormat.JPEG, 90, out);
		}
		// RESULT_OK comes with no data intent, so the chat has to read the photo from its own
		// output path.
		shadowOf(chat).receiveResult(camera, Activity.RESULT_OK, null);
		TestSupport.idleUntil(() -> {
			try {
				return !stored().isEmpty();
			} catch (Exception e) {
				throw new AssertionError(e);
			}
		});
		// A single send stores a single message, so index 0 is the photo.
		ChatMessage sent = stored().get(0);
		assertEquals("3", sent.getMessageType());
		// The stored body is the uploaded file's URL on the file host, not a local path.
		assertTrue(sent.getMessage().startsWith("http://img.example/files/"));
		// The URL must also be in the backend's message list for the pair, so the send reached the
		// server and not only the local database.
		assertTrue(new ApiClient().getFriendMessageList(phone.other, "", phone.me, "device").contains(sent.getMessage()));

		// the friend sends the same picture back: it arrives as an image and a tap opens it
		View row = arrives(chat, "3", sent.getMessage(), "", 2);
		row.findViewById(R.id.img_content_left).performClick();
		Intent viewer = shadowOf(chat).getNextStartedActivity();
		assertEquals(ViewPagerActivity.class.getName(), viewer.getComponent().getClassName());
		// The viewer gets a one-item list holding exactly the tapped image's URL.
		assertEquals(List.of(sent.getMessage()), viewer.getStringArrayListExtra("image_urls"));
	}

	@Test
	public void aVoiceMessageIsRecordedUploadedAndSentAndOneArrivingPlaysOnTap() throws Exception {
		phone.startPush();
		ChatActivity chat = phone.openChat();
		// Switches the input to voice, which shows the hold-to-talk button checked next.
		chat.findViewById(R.id.btn_voice).performClick();
		View hold = chat.findViewById(R.id.btn_sendvoice);
		assertEquals(View.VISIBLE, hold.getVisibility());
		long down = SystemClock.uptimeMillis();
		// Touch-down starts the recording; the release below reuses the same down time so the two
		// events form one gesture.
		hold.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 10, 10, 0));
		// the microphone: the recorder (a shadow here) leaves its sound in the file it was given
		File voice = new File(Environment.getExternalStorageDirectory(), "my/voice.amr");
		// The file holds only the AMR header line, enough for it to exist with content when the
		// chat uploads it.
		try (FileOutputStream out = new FileOutputStream(voice)) {
			out.write("#!AMR\n".getBytes());
		}
		// hold until the recording has counted past the one second that a voice message needs at least
		TestSupport.idleUntil(() -> ReflectionHelpers.<Float>getStaticField(ChatActivity.class, "recordSeconds") > 1);
		// The release is stamped 1500 ms after the down, while the duration asserted below is "1".
		hold.dispatchTouchEvent(MotionEvent.obtain(down, down + 1500, MotionEvent.ACTION_UP, 10, 10, 0));
		TestSupport.idleUntil(() -> {
			try {
				return !stored().isEmpty();
			} catch (Exception e) {
				throw new AssertionError(e);
			}
		});
		ChatMessage sent = stored().get(0);
		assertEquals("2", sent.getMessageType());
		assertEquals("1", sent.getVoiceDuration());
		assertTrue(sent.getMessage().startsWith("http://img.example/files/"));
		// In the backend's JSON for the conversation the duration is stored under record_duration.
		assertTrue(new ApiClient().getFriendMessageList(phone.other, "", phone.me, "device").contains("\"record_duration\":\"1\""));

		// the friend's voice message arrives, shows its length and plays on a tap
		String url = sent.getMessage();
		// Registers a 3000 ms media entry with no preparation delay for the URL, so the shadow
		// player can prepare and start it.
		ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(url), new ShadowMediaPlayer.MediaInfo(3000, 0));
		// The friend sends the duration "3", which the row shows as 3s.
		View row = arrives(chat, "2", url, "3", 2);
		assertEquals("3s", ((TextView) row.findViewById(R.id.tv_record_left)).getText().toString());
		row.findViewById(R.id.rl_record_left).performClick();
		// Reads the activity's private mediaPlayer field to check what the tap started and from
		// which source.
		MediaPlayer player = ReflectionHelpers.getField(chat, "mediaPlayer");
		assertTrue(player.isPlaying());
		assertEquals(DataSource.toDataSource(url), shadowOf(player).getDataSource());
	}

	@Test
	public void holdingTheVoiceButtonPastTheLimitSendsOneUploadedVoiceMessage() throws Exception {
		// the user holds 按住 说话 until the recording's time is up, then lets go: one voice message is sent
		ReflectionHelpers.setStaticField(ChatActivity.class, "MAX_RECORD_SECONDS", 2);
		try {
			phone.startPush();
			ChatActivity chat = phone.openChat();
			chat.findViewById(R.id.btn_voice).performClick();
			View hold = chat.findViewById(R.id.btn_sendvoice);
			long down = SystemClock.uptimeMillis();
			hold.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 10, 10, 0));
			try (FileOutputStream out = new FileOutputStream(new File(Environment.getExternalStorageDirectory(), "my/voice.amr"))) {
				out.write("#!AMR\n".getBytes());
			}
			// No release has happened yet, so this wait succeeds only if reaching the limit sends
			// the message by itself.
			TestSupport.idleUntil(() -> {
				try {
					return !stored().isEmpty();
				} catch (Exception e) {
					throw new AssertionError(e);
				}
			});
			// The late release, 3000 ms after the down, comes after that automatic send.
			hold.dispatchTouchEvent(MotionEvent.obtain(down, down + 3000, MotionEvent.ACTION_UP, 10, 10, 0));
			// give a second send, if the release made one, the time to arrive
			long end = System.currentTimeMillis() + 3000;
			while (stored().size() < 2 && System.currentTimeMillis() < end) {
				shadowOf(Looper.getMainLooper()).idle();
				Thread.sleep(10);
			}
			// Exactly one stored message, and it is of type "2", the voice type asserted in the
			// previous test.
			assertEquals(List.of("2"), stored().stream().map(ChatMessage::getMessageType).collect(Collectors.toList()));
			assertTrue(stored().get(0).getMessage().startsWith("http://img.example/files/"));
			// The open chat shows one row as well.
			assertEquals(1, Chats.rows(Chats.messages(chat)));
		} finally {
			ReflectionHelpers.setStaticField(ChatActivity.class, "MAX_RECORD_SECONDS", 60);
		}
	}

	@Test
	public void aBusinessCardIsSentAndOneArrivingOpensTheCard() throws Exception {
		phone.startPush();
		ChatActivity chat = phone.openChat();
		openMore(chat);
		// The card button sends at once, with no picker in between.
		chat.findViewById(R.id.btn_card).performClick();
		TestSupport.idleUntil(() -> {
			try {
				return !stored().isEmpty();
			} catch (Exception e) {
				throw new AssertionError(e);
			}
		});
		assertEquals("4", stored().get(0).getMessageType());
		// The sent card carries the sender's own user id, me, as its body.
		assertEquals(phone.me, stored().get(0).getMessage());

		// The friend's card names other, so opening it should show the friend's profile.
		View row = arrives(chat, "4", phone.other, "", 2);
		row.findViewById(R.id.rl_content_left).performClick();
		// Polls because the card screen is started only after work on the looper, not directly by
		// the click.
		TestSupport.idleUntil(() -> shadowOf(chat).peekNextStartedActivity() != null);
		Intent card = shadowOf(chat).getNextStartedActivity();
		assertEquals(BusinessCardActivity.class.getName(), card.getComponent().getClassName());
		BusinessCardActivity shown = Robolectric.buildActivity(BusinessCardActivity.class, card).setup().get();
		// The card screen built from that intent shows the friend's name, 测试用户.
		assertEquals("测试用户", ((TextView) shown.findViewById(R.id.tv_name)).getText().toString());
	}
}

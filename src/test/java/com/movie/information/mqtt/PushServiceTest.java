/*
 * Checks that the push service, once started for a logged-in user, connects to the MQTT broker. A
 * message published on that user's topic must become a stored chat message, a message-list entry
 * with one unread, and a notification. The test publishes from its own client. It then polls the
 * database and the notification manager, because delivery happens on other threads.
 */
package com.movie.information.mqtt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.movie.information.chat.ChatMessage;
import com.movie.information.chat.MessageListBean;
import com.movie.information.common.DataBaseUtils;

import java.util.List;

import org.eclipse.paho.client.mqttv3.MqttClient;
import org.eclipse.paho.client.mqttv3.persist.MemoryPersistence;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

/** A chat message published on the user's topic (mosquitto on push.example:1883) ends up stored. */
@RunWith(RobolectricTestRunner.class)
public class PushServiceTest {

	/**
	 * Polls at most 100 times with 100 ms pauses, about ten seconds. On timeout it returns without
	 * error, so the assertion that follows reports the failure.
	 */
	private static void waitFor(java.util.function.BooleanSupplier condition) throws InterruptedException {
		for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
			Thread.sleep(100);
		}
	}

	@Test
	public void aPushedChatMessageIsStoredForTheLoggedInUser() throws Exception {
		Application app = RuntimeEnvironment.getApplication();
		DataBaseUtils.setLoginState(app, true);
		DataBaseUtils.setUid(app, "u7");
		app.getSharedPreferences("BeijingPushService", Context.MODE_PRIVATE).edit()
				.putString("deviceID", "u7/device").commit();

		PushService.start(app);
		// PushService.start only sends an intent. Robolectric records it, and the service is then
		// built from it and given a start command.
		Intent started = shadowOf(app).getNextStartedService();
		ServiceController<PushService> controller = Robolectric.buildService(PushService.class, started).create().startCommand(0, 1);
		PushService service = controller.get();
		// Polls until the service's connection field is set, which shows it reached the broker.
		waitFor(() -> service.connection != null);
		assertNotNull("not connected to the broker", service.connection);

		MqttClient sender = new MqttClient("tcp://push.example:1883", "sender-u8", new MemoryPersistence());
		sender.connect();
		// The topic is the prefix plus the receiver's uid u7. The payload names the sender u8,
		// whose conversation is queried below. It is sent with QoS 1 and is not retained.
		sender.publish(PushService.topicPrefix + "/u7", ("{\"type\":\"3\",\"id\":\"u8\",\"name\":\"Li\",\"url\":\"\","
				+ "\"message\":\"hello\",\"message_id\":\"m1\",\"type_mes\":\"1\",\"time\":\"1700000000\"}").getBytes("UTF-8"), 1, false);
		sender.disconnect();
		sender.close();

		waitFor(() -> !DataBaseUtils.getFriendMessageListBeanListDB("u8", app).isEmpty());
		List<ChatMessage> messages = DataBaseUtils.getFriendMessageListBeanListDB("u8", app);
		assertEquals(1, messages.size());
		assertEquals("hello", messages.get(0).getMessage());
		assertEquals("m1", messages.get(0).getMessageId());
		// The notification is awaited on its own before the list entry and the count are checked.
		waitFor(() -> shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).size() > 0);
		MessageListBean entry = DataBaseUtils.getMessageListBeanDB("u8", app);
		assertEquals("hello", entry.getMessage());
		assertEquals(1, entry.getUnreadCount());
		// the app is not in front, so the message is announced by a notification
		assertEquals(1, shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).size());

		// Destroys the service at the end of the test.
		controller.destroy();
	}
}

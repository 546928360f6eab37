/*
 * Keeps one MQTT connection alive for the logged-in uid in a sticky service, driven by intents
 * that carry start, stop, keep-alive and reconnect actions. A started flag, guarded by the
 * service's lock and mirrored in preferences, decides whether a connect result is kept and whether
 * retries happen. Connecting and disconnecting run on new threads. AlarmManager fires the
 * keep-alive and the one-shot reconnect intents back into onStartCommand. A connectivity receiver,
 * registered only while the service is started, retries once a network comes back.
 */
package com.movie.information.mqtt;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.RingtoneManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.IBinder;
import android.os.SystemClock;

import com.movie.bjmovieinformation.R;
import com.movie.information.common.DataBaseUtils;
import com.movie.information.common.MLog;

import org.eclipse.paho.client.mqttv3.MqttClientPersistence;

import java.io.IOException;

/**
 * 消息推送服务：登录后 start，退出或被挤下线时 stopPush。用当前 uid 连接 MQTT 服务器，订阅
 * topicPrefix/uid，收到的消息交给 MqttMessageHandler；定时发 keep-alive，断线后有网络时重连。
 * 服务器的主机名是设置（prefs "BeijingPushService" 的 "brokerHost"，默认 push.example）。
 */
public class PushService extends Service {

	private static final String TAG = "PushService";

	private static final String ACTION_START = "com.movie.information.mqtt.START";
	private static final String ACTION_STOP = "com.movie.information.mqtt.STOP";
	private static final String ACTION_KEEPALIVE = "com.movie.information.mqtt.KEEP_ALIVE";
	private static final String ACTION_RECONNECT = "com.movie.information.mqtt.RECONNECT";

	static final String PREFS = "BeijingPushService";
	private static final String PREF_STARTED = "isStarted";
	private static final String DEFAULT_BROKER_HOST = "push.example";
	private static final long RECONNECT_DELAY = 10 * 1000;
	private static final String CHANNEL_ID = "push";

	static String topicPrefix = "movieinformation";
	static int brokerPort = 1883;
	static MqttClientPersistence mqttPersistence = null;
	static boolean cleanStart = false;
	/**
	 * Sets the keep-alive alarm period: 900 seconds gives an interval of 900000 ms in
	 * startKeepAlives.
	 */
	static short keepAliveSeconds = 60 * 15;
	static int[] subscribeQos = { 0 };
	static int publishQos = 0;
	static boolean publishRetained = false;
	static SharedPreferences prefs;
	/** 上次播放提示音的时间 */
	static long lastSoundTime = 0;

	MqttMessageHandler connection;
	long connectTime;
	String pushType;
	boolean isAppRunning;
	String appPackageName;
	Intent broadcastIntent;
	/** 两次提示音的最短间隔（毫秒） */
	long soundInterval = 3000;

	/**
	 * This flag changes only inside the synchronized startPush and stop, which makes both methods
	 * idempotent.
	 */
	private boolean started;

	public static void start(Context context) {
		context.startService(new Intent(context, PushService.class).setAction(ACTION_START));
	}

	public static void stopPush(Context context) {
		context.startService(new Intent(context, PushService.class).setAction(ACTION_STOP));
	}

	@Override
	public void onCreate() {
		super.onCreate();
		// Assigned here before startPush, which writes the started flag through it.
		prefs = getSharedPreferences(PREFS, Context.MODE_PRIVATE);
		appPackageName = getPackageName();
		// 上次没有正常停止（例如进程被杀），重新连接
		if (prefs.getBoolean(PREF_STARTED, false)) {
			startPush();
		}
	}

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		// A sticky restart can deliver a null intent, which matches no action and changes nothing.
		String action = intent == null ? null : intent.getAction();
		if (ACTION_START.equals(action)) {
			startPush();
		} else if (ACTION_STOP.equals(action)) {
			stop();
			stopSelf();
		} else if (ACTION_KEEPALIVE.equals(action)) {
			keepAlive();
		} else if (ACTION_RECONNECT.equals(action)) {
			reconnectIfNecessary();
		}
		return START_STICKY;
	}

	@Override
	public void onDestroy() {
		if (started) {
			stop();
		}
		super.onDestroy();
	}

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}

	private synchronized void startPush() {
		if (started) {
			return;
		}
		started = true;
		// commit writes the flag synchronously, so if the process is killed after this point,
		// onCreate still restarts the push.
		prefs.edit().putBoolean(PREF_STARTED, true).commit();
		// Registered once per start and unregistered in stop, which keeps the two calls paired.
		registerReceiver(connectivityReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
		connect();
	}

	private synchronized void stop() {
		if (!started) {
			return;
		}
		started = false;
		prefs.edit().putBoolean(PREF_STARTED, false).commit();
		unregisterReceiver(connectivityReceiver);
		cancelReconnect();
		// Clearing connection first makes later keep-alives and reconnect checks see no
		// connection, and the old connection is closed off the main thread.
		final MqttMessageHandler old = connection;
		connection = null;
		stopKeepAlives();
		if (old != null) {
			new Thread(old::disconnect).start();
		}
	}

	/** 在后台线程连接（网络操作不能在主线程）；失败时稍后重试。 */
	private void connect() {
		final String host = prefs.getString("brokerHost", DEFAULT_BROKER_HOST);
		final String uid = DataBaseUtils.getUid(getApplication());
		new Thread(() -> {
			try {
				MqttMessageHandler handler = new MqttMessageHandler(PushService.this, host, uid);
				// If stop ran while this thread was connecting, started is false and the new
				// handler is closed instead of stored.
				synchronized (PushService.this) {
					if (started) {
						connection = handler;
						return;
					}
				}
				handler.disconnect();
			} catch (Exception e) {
				MLog.i(TAG, "connect failed: " + e);
				// Without a network no alarm is set, and connectivityReceiver triggers the next
				// attempt instead.
				if (started && isNetworkAvailable()) {
					scheduleReconnect();
				}
			}
		}).start();
	}

	private void keepAlive() {
		// This is a local copy, so a stop that nulls connection in the meantime does not affect
		// this keep-alive.
		final MqttMessageHandler current = connection;
		if (started && current != null) {
			new Thread(() -> {
				try {
					current.sendKeepAlive();
				} catch (Exception e) {
					MLog.i(TAG, "keep-alive failed: " + e);
					current.disconnect();
					// Clears the field only if no newer connection has replaced it.
					if (connection == current) {
						connection = null;
					}
					reconnectIfNecessary();
				}
			}).start();
		}
	}

	private PendingIntent actionIntent(String action) {
		Intent i = new Intent(this, PushService.class).setAction(action);
		// Intents that differ only in action are distinct PendingIntents, so cancelling the
		// keep-alive leaves a pending reconnect in place.
		return PendingIntent.getService(this, 0, i, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
	}

	void startKeepAlives() {
		long interval = keepAliveSeconds * 1000L;
		((AlarmManager) getSystemService(ALARM_SERVICE)).setRepeating(AlarmManager.ELAPSED_REALTIME_WAKEUP,
				SystemClock.elapsedRealtime() + interval, interval, actionIntent(ACTION_KEEPALIVE));
	}

	void stopKeepAlives() {
		((AlarmManager) getSystemService(ALARM_SERVICE)).cancel(actionIntent(ACTION_KEEPALIVE));
	}

	/**
	 * Sets a one-shot alarm ten seconds ahead; setting it again with the same PendingIntent
	 * replaces the earlier alarm.
	 */
	private void scheduleReconnect() {
		((AlarmManager) getSystemService(ALARM_SERVICE)).set(AlarmManager.ELAPSED_REALTIME_WAKEUP,
				SystemClock.elapsedRealtime() + RECONNECT_DELAY, actionIntent(ACTION_RECONNECT));
	}

	private void cancelReconnect() {
		((AlarmManager) getSystemService(ALARM_SERVICE)).cancel(actionIntent(ACTION_RECONNECT));
	}

	synchronized void reconnectIfNecessary() {
		// Does nothing when the service is stopped or already holds a connection.
		if (started && connection == null) {
			connect();
		}
	}

	/** 断线且没有网络：等网络恢复时 connectivityReceiver 再重连。 */
	void handleNoNetwork() {
		cancelReconnect();
		MLog.i(TAG, "connection lost, no network");
	}

	boolean isNetworkAvailable() {
		NetworkInfo info = ((ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
		return info != null && info.isConnected();
	}

	private final BroadcastReceiver connectivityReceiver = new BroadcastReceiver() {
		@Override
		public void onReceive(Context context, Intent intent) {
			// Every connectivity change arrives here, but only a connected network triggers a
			// retry.
			if (isNetworkAvailable()) {
				reconnectIfNecessary();
			}
		}
	};

	void showNotification(String title, String ticker, String text) {
		NotificationManager manager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
		// The channel takes the notification title as its name.
		manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, title, NotificationManager.IMPORTANCE_DEFAULT));
		Intent open = new Intent().setClassName(this, "com.movie.information.activity.MainTabActivity")
				.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		Notification notification = new Notification.Builder(this, CHANNEL_ID)
				.setSmallIcon(R.drawable.icon)
				.setTicker(ticker)
				.setContentTitle(title)
				.setContentText(text)
				.setAutoCancel(true)
				.setContentIntent(PendingIntent.getActivity(this, 0, open, PendingIntent.FLAG_IMMUTABLE))
				.build();
		// The id is fixed at 1, so each notification replaces the previous one.
		manager.notify(1, notification);
	}

	void playMessageSound(Context context) throws IOException {
		final MediaPlayer player = new MediaPlayer();
		try {
			player.setDataSource(context, RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION));
			player.setAudioStreamType(AudioManager.STREAM_NOTIFICATION);
			// Releasing on completion frees the player after it has played.
			player.setOnCompletionListener(MediaPlayer::release);
			player.prepare();
		} catch (IOException | RuntimeException e) {
			// Frees the player when setup fails, then rethrows so the caller sees the error.
			player.release();
			throw e;
		}
		player.start();
	}
}

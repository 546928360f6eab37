package cn.sharesdk.framework.utils;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/**
 * Stand-in for ShareSDK's UIHandler: hands the message to the given callback on the main thread.
 */
public class UIHandler {
	public static boolean sendMessage(Message msg, Handler.Callback callback) {
		return sendMessageDelayed(msg, 0, callback);
	}

	public static boolean sendEmptyMessageDelayed(int what, long delayMillis, Handler.Callback callback) {
		Message msg = new Message();
		msg.what = what;
		return sendMessageDelayed(msg, delayMillis, callback);
	}

	private static boolean sendMessageDelayed(final Message msg, long delayMillis, final Handler.Callback callback) {
		return new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
			public void run() {
				callback.handleMessage(msg);
			}
		}, delayMillis);
	}
}

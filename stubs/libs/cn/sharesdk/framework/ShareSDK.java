package cn.sharesdk.framework;

import android.content.Context;

/**
 * Stand-in for the ShareSDK sharing and sign-in service's entry point: there is no service to
 * connect to, so starting, stopping and the time-outs change nothing. Shares run through
 * cn.sharesdk.onekeyshare.OnekeyShare.
 */
public class ShareSDK {
	public static void initSDK(Context context) {
	}

	public static void stopSDK(Context context) {
	}

	public static void setConnTimeout(int millis) {
	}

	public static void setReadTimeout(int millis) {
	}
}

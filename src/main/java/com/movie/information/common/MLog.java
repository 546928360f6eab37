/*
 * Static forwarders that pass info and debug calls to android.util.Log.
 */
package com.movie.information.common;

import android.util.Log;

/**
 * 日志输出
 */
public class MLog {

	public static void i(String tag, String msg) {
		Log.i(tag, msg);
	}

	public static void d(String tag, String msg) {
		Log.d(tag, msg);
	}
}

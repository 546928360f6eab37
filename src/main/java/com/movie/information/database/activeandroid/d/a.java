package com.movie.information.database.activeandroid.d;

import android.util.Log;

/** 数据库模块的日志（a(tag, msg) 即 Log.i）。 */
public final class a {

	public static int a(String tag, String msg) {
		return Log.i(tag, msg);
	}
}

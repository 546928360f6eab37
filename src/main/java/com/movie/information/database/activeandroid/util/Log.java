/*
 * Forwards info messages to android.util.Log and returns its result.
 */
package com.movie.information.database.activeandroid.util;

/** 数据库模块的日志。 */
public final class Log {

	public static int i(String tag, String msg) {
		return android.util.Log.i(tag, msg);
	}
}

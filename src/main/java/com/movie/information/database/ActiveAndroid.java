/*
 * Holds the process-wide database helper and a per-class cache of table descriptions. initialize
 * must run before getDatabase, which otherwise throws. getTableInfo runs CREATE TABLE IF NOT
 * EXISTS the first time it sees a model class and reuses the description after that. The
 * transaction methods wrap the same helper's database and are called as begin, mark successful,
 * then end.
 */
package com.movie.information.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.HashMap;
import java.util.Map;

/**
 * 聊天数据的本地数据库：打开数据库（initialize 在应用启动时调用），
 * 为每个 Model 子类建表，并提供 DataBaseUtils 用的事务方法。
 */
public final class ActiveAndroid {

	private static final String DB_NAME = "movie_information.db";

	private static SQLiteOpenHelper helper;
	private static final Map<Class<?>, TableInfo> tables = new HashMap<Class<?>, TableInfo>();

	private ActiveAndroid() {
	}

	/** 打开（或新建）数据库；表在第一次用到时建立。 */
	public static synchronized void initialize(Context context) {
		// Version 1 with empty create and upgrade hooks, so no schema is made here; tables come
		// from getTableInfo.
		helper = new SQLiteOpenHelper(context.getApplicationContext(), DB_NAME, null, 1) {
			@Override
			public void onCreate(SQLiteDatabase db) {
			}

			@Override
			public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
			}
		};
		// Cleared so that each class's create statement runs again against the new helper.
		tables.clear();
	}

	public static synchronized SQLiteDatabase getDatabase() {
		if (helper == null) {
			throw new IllegalStateException("ActiveAndroid.initialize was not called");
		}
		return helper.getWritableDatabase();
	}

	/** The table of a model class, created on first use. */
	public static synchronized TableInfo getTableInfo(Class<? extends Model> type) {
		TableInfo info = tables.get(type);
		if (info == null) {
			info = new TableInfo(type);
			getDatabase().execSQL(info.createSql());
			tables.put(type, info);
		}
		return info;
	}

	public static void beginTransaction() {
		getDatabase().beginTransaction();
	}

	public static void setTransactionSuccessful() {
		getDatabase().setTransactionSuccessful();
	}

	public static void endTransaction() {
		getDatabase().endTransaction();
	}
}

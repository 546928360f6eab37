/*
 * SQLiteOpenHelper that creates two tables with identical id, name, fileurl, size and downurl
 * columns; onCreate runs only when the database is first created, and onUpgrade leaves the schema
 * unchanged.
 */
package com.movie.information.common;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class DatabaseHelper extends SQLiteOpenHelper {
	private static final int VERSION = 1;
	
	/**
	 * The shorter constructors chain to the four-argument one, defaulting to version 1 and a null
	 * cursor factory, which SQLiteOpenHelper treats as its default cursor.
	 */
	public DatabaseHelper(Context context, String name){

		this(context, name, VERSION);
	}

	public DatabaseHelper(Context context, String name, int version) {
		
		this(context, name, null, version);
	}

	public DatabaseHelper(Context context, String name,
			SQLiteDatabase.CursorFactory factory, int version) {
		
		super(context, name, factory, version);
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		db.execSQL("create table strategy_detail_table(id integer primary key,name varchar(20),fileurl varchar(20),size varchar(20),downurl varchar(20))");
		
		db.execSQL("create table downfiles_table(id integer primary key,name varchar(20),fileurl varchar(20),size varchar(20),downurl varchar(20))");
		
	}

	@Override
	public void onUpgrade(SQLiteDatabase arg0, int arg1, int arg2) {
		
	}

	
}

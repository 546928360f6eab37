/*
 * Collects a where clause, its arguments and an order for one model class, then runs either a
 * DELETE or a SELECT whose rows TableInfo turns back into models. The clause and the order go into
 * the SQL exactly as written; only the arguments are bound, by position.
 */
package com.movie.information.database.activeandroid.query;

import android.database.Cursor;
import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteDatabase;

import com.movie.information.database.ActiveAndroid;
import com.movie.information.database.Model;
import com.movie.information.database.TableInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * The rest of a Select or Delete: the where clause with its ? arguments (bound as values, null
 * included), the order, and running it.
 */
public final class From {

	private final Class<? extends Model> type;
	private final boolean delete;
	private String where;
	private Object[] arguments = new Object[0];
	private String orderBy;

	From(Class<? extends Model> type, boolean delete) {
		this.type = type;
		this.delete = delete;
	}

	/**
	 * Each call replaces the previous clause and arguments rather than adding to them.
	 */
	public From where(String clause, Object... args) {
		where = clause;
		arguments = args;
		return this;
	}

	public From orderBy(String order) {
		orderBy = order;
		return this;
	}

	/** The matching rows; a Delete deletes them and returns null. */
	public <T extends Model> List<T> execute() {
		TableInfo table = ActiveAndroid.getTableInfo(type);
		SQLiteDatabase db = ActiveAndroid.getDatabase();
		if (delete) {
			// Without a where clause every row of the table is deleted.
			db.execSQL("DELETE FROM " + table.getName() + (where == null ? "" : " WHERE " + where), arguments);
			return null;
		}
		return query(table, db, "");
	}

	public <T extends Model> T executeSingle() {
		TableInfo table = ActiveAndroid.getTableInfo(type);
		// Always runs a SELECT, even on a From made by Delete; LIMIT 1 keeps only the first match,
		// and no match gives null.
		List<T> rows = query(table, ActiveAndroid.getDatabase(), " LIMIT 1");
		return rows.isEmpty() ? null : rows.get(0);
	}

	private <T extends Model> List<T> query(TableInfo table, SQLiteDatabase db, String limit) {
		String sql = "SELECT * FROM " + table.getName() + (where == null ? "" : " WHERE " + where)
				+ (orderBy == null ? "" : " ORDER BY " + orderBy) + limit;
		final Object[] args = arguments;
		// A custom cursor factory binds the arguments itself: null binds as NULL, true and false
		// as 1 and 0, and numbers and everything else as their text.
		Cursor cursor = db.rawQueryWithFactory((database, driver, editTable, query) -> {
			for (int i = 0; i < args.length; i++) {
				if (args[i] == null) {
					query.bindNull(i + 1);
				} else if (args[i] instanceof Boolean) {
					query.bindLong(i + 1, (Boolean) args[i] ? 1 : 0);
				} else {
					query.bindString(i + 1, args[i].toString());
				}
			}
			return new SQLiteCursor(driver, editTable, query);
		}, sql, null, null);
		List<T> rows = new ArrayList<T>();
		try {
			while (cursor.moveToNext()) {
				rows.add(table.<T>load(cursor));
			}
		} finally {
			// Closed even when loading a row throws.
			cursor.close();
		}
		return rows;
	}
}

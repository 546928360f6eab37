/*
 * Reflects once over a Model subclass to map its columns, then serves the three jobs built on that
 * map: createSql for the table, toValues to write a model, and load to rebuild one from a cursor
 * row. All three walk the same LinkedHashMap, so column order and the supported types stay the
 * same across them.
 */
package com.movie.information.database;

import android.content.ContentValues;
import android.database.Cursor;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The table of a Model subclass: named after the class, one column per plain field (String,
 * numbers, boolean), named by the field in lower case with underscores (fId is f_id), plus the
 * row id "Id".
 */
public final class TableInfo {

	private final Class<? extends Model> type;
	private final String name;
	/**
	 * Maps column name to field, with the subclass's fields first and then each superclass's, each
	 * in declaration order.
	 */
	private final Map<String, Field> columns = new LinkedHashMap<String, Field>();

	TableInfo(Class<? extends Model> type) {
		this.type = type;
		this.name = type.getSimpleName();
		// Walks up the class chain and stops at Model, so Model's own fields never become columns.
		for (Class<?> c = type; c != Model.class; c = c.getSuperclass()) {
			for (Field field : c.getDeclaredFields()) {
				int mod = field.getModifiers();
				// Fields of unsupported types are skipped without error and are never stored.
				if (Modifier.isStatic(mod) || Modifier.isTransient(mod) || sqlType(field.getType()) == null) {
					continue;
				}
				// Lets toValues and load read and write private fields.
				field.setAccessible(true);
				columns.put(columnName(field.getName()), field);
			}
		}
	}

	public String getName() {
		return name;
	}

	/**
	 * Each capital letter becomes an underscore plus the lowercase letter: "userName" gives
	 * "user_name" and "URL" gives "_u_r_l".
	 */
	static String columnName(String fieldName) {
		StringBuilder sb = new StringBuilder();
		for (char ch : fieldName.toCharArray()) {
			if (Character.isUpperCase(ch)) {
				sb.append('_').append(Character.toLowerCase(ch));
			} else {
				sb.append(ch);
			}
		}
		return sb.toString();
	}

	/**
	 * null marks a type that gets no column; booleans share INTEGER and are stored as 1 or 0.
	 */
	private static String sqlType(Class<?> t) {
		if (t == String.class) {
			return "TEXT";
		}
		if (t == int.class || t == Integer.class || t == long.class || t == Long.class
				|| t == boolean.class || t == Boolean.class) {
			return "INTEGER";
		}
		if (t == double.class || t == Double.class || t == float.class || t == Float.class) {
			return "REAL";
		}
		return null;
	}

	/**
	 * e.g. a class Msg with fields String content and long time gives CREATE TABLE IF NOT EXISTS
	 * Msg (Id INTEGER PRIMARY KEY AUTOINCREMENT, content TEXT, time INTEGER).
	 */
	String createSql() {
		StringBuilder sb = new StringBuilder("CREATE TABLE IF NOT EXISTS ").append(name)
				.append(" (Id INTEGER PRIMARY KEY AUTOINCREMENT");
		for (Map.Entry<String, Field> e : columns.entrySet()) {
			sb.append(", ").append(e.getKey()).append(' ').append(sqlType(e.getValue().getType()));
		}
		return sb.append(')').toString();
	}

	ContentValues toValues(Model model) {
		ContentValues values = new ContentValues();
		try {
			for (Map.Entry<String, Field> e : columns.entrySet()) {
				Object v = e.getValue().get(model);
				if (v == null) {
					// A null boxed value is written as SQL NULL.
					values.putNull(e.getKey());
				} else if (v instanceof Boolean) {
					values.put(e.getKey(), ((Boolean) v) ? 1 : 0);
				} else if (v instanceof Number) {
					if (v instanceof Double || v instanceof Float) {
						values.put(e.getKey(), ((Number) v).doubleValue());
					} else {
						// Integer and Long values go in as long, matching their INTEGER column.
						values.put(e.getKey(), ((Number) v).longValue());
					}
				} else {
					values.put(e.getKey(), v.toString());
				}
			}
		} catch (IllegalAccessException ex) {
			throw new IllegalStateException(ex);
		}
		return values;
	}

	/** Builds a model from the cursor's current row. */
	public <T extends Model> T load(Cursor cursor) {
		try {
			// Needs a no-argument constructor, which may be private; its default values stay for
			// any column that is absent or NULL.
			Constructor<? extends Model> ctor = type.getDeclaredConstructor();
			ctor.setAccessible(true);
			Model model = ctor.newInstance();
			// Throws if the cursor has no Id column, so queries must select it.
			model.setId(cursor.getLong(cursor.getColumnIndexOrThrow("Id")));
			for (Map.Entry<String, Field> e : columns.entrySet()) {
				int i = cursor.getColumnIndex(e.getKey());
				if (i < 0 || cursor.isNull(i)) {
					continue;
				}
				Field f = e.getValue();
				Class<?> t = f.getType();
				if (t == String.class) {
					f.set(model, cursor.getString(i));
				} else if (t == int.class || t == Integer.class) {
					f.set(model, cursor.getInt(i));
				} else if (t == long.class || t == Long.class) {
					f.set(model, cursor.getLong(i));
				} else if (t == boolean.class || t == Boolean.class) {
					f.set(model, cursor.getInt(i) != 0);
				} else if (t == double.class || t == Double.class) {
					f.set(model, cursor.getDouble(i));
				} else {
					// Only float and Float can reach this branch, because the map holds only the
					// supported types.
					f.set(model, cursor.getFloat(i));
				}
			}
			@SuppressWarnings("unchecked")
			T result = (T) model;
			return result;
		} catch (ReflectiveOperationException ex) {
			throw new IllegalStateException(ex);
		}
	}
}

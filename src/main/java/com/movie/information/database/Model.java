package com.movie.information.database;

/**
 * 数据库表的基类：子类的普通字段即表的列（见 TableInfo），save() 插入或更新本行，delete() 删除本行。
 */
public abstract class Model {

	/** Row id; transient so that Gson neither reads nor writes it. */
	private transient Long mId;

	public final Long getId() {
		return mId;
	}

	final void setId(Long id) {
		mId = id;
	}

	/** Inserts the row, or updates it when it was loaded or saved before. Returns the row id. */
	public final Long save() {
		TableInfo table = ActiveAndroid.getTableInfo(getClass());
		if (mId == null) {
			mId = ActiveAndroid.getDatabase().insertOrThrow(table.getName(), null, table.toValues(this));
		} else {
			ActiveAndroid.getDatabase().update(table.getName(), table.toValues(this), "Id = ?",
					new String[] { mId.toString() });
		}
		return mId;
	}

	public final void delete() {
		if (mId != null) {
			TableInfo table = ActiveAndroid.getTableInfo(getClass());
			ActiveAndroid.getDatabase().delete(table.getName(), "Id = ?", new String[] { mId.toString() });
			mId = null;
		}
	}
}

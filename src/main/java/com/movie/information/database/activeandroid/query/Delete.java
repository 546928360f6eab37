package com.movie.information.database.activeandroid.query;

import com.movie.information.database.Model;

/** DELETE FROM a model's table: new Delete().from(X.class).where("col = ?", v).execute(). */
public final class Delete {

	public From from(Class<? extends Model> table) {
		return new From(table, true);
	}
}

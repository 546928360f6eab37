package com.movie.information.database.activeandroid.query;

import com.movie.information.database.Model;

/** SELECT * FROM a model's table: new Select().from(X.class).where("col = ?", v).execute(). */
public final class Select {

	public From from(Class<? extends Model> table) {
		return new From(table, false);
	}
}

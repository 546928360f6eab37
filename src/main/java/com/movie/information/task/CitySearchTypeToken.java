/*
 * Gson type token describing List<CitySearchBean>, built by CitySearchTask to deserialize the city
 * array.
 */
package com.movie.information.task;

import com.google.gson.reflect.TypeToken;
import com.movie.information.bean.CitySearchBean;

import java.util.List;

class CitySearchTypeToken extends TypeToken<List<CitySearchBean>> {
	final CitySearchTask task;

	CitySearchTypeToken(CitySearchTask task) {
		this.task = task;
	}
}

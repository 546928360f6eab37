/*
 * Captures List<HomeAdBean> as a Gson TypeToken, so HomeAdListTask can read the generic element
 * type at runtime.
 */
package com.movie.information.task;

import com.google.gson.reflect.TypeToken;
import com.movie.information.bean.HomeAdBean;

import java.util.List;

class HomeAdListTypeToken extends TypeToken<List<HomeAdBean>> {
	final HomeAdListTask owner;

	HomeAdListTypeToken(HomeAdListTask owner) {
		super();
		this.owner = owner;
	}
}

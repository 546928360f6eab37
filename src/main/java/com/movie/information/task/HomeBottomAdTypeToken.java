/*
 * Gson TypeToken for the plain HomeBottomADBean class, which HomeBottomAdTask uses to get its
 * Type.
 */
package com.movie.information.task;

import com.google.gson.reflect.TypeToken;
import com.movie.information.bean.HomeBottomADBean;

class HomeBottomAdTypeToken extends TypeToken<HomeBottomADBean> {
	final HomeBottomAdTask owner;

	HomeBottomAdTypeToken(HomeBottomAdTask owner) {
		super();
		this.owner = owner;
	}
}

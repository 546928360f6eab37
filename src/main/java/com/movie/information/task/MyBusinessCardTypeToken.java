/*
 * Gson TypeToken for the MyBusinessCardBean class, which MyBusinessCardTask uses to tell Gson the
 * target type.
 */
package com.movie.information.task;

import com.google.gson.reflect.TypeToken;
import com.movie.information.bean.MyBusinessCardBean;

class MyBusinessCardTypeToken extends TypeToken<MyBusinessCardBean> {
	final MyBusinessCardTask owner;

	MyBusinessCardTypeToken(MyBusinessCardTask owner) {
		super();
		this.owner = owner;
	}
}

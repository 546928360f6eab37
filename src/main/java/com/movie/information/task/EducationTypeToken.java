/*
 * Gson TypeToken subclass that captures List<EducationBean> for deserialization and holds the
 * EducationListTask passed to its constructor.
 */
package com.movie.information.task;

import com.google.gson.reflect.TypeToken;
import com.movie.information.bean.EducationBean;

import java.util.List;

class EducationTypeToken extends TypeToken<List<EducationBean>> {
	final EducationListTask owner;
	EducationTypeToken(EducationListTask owner) {
		super();
		this.owner = owner;
	}
}

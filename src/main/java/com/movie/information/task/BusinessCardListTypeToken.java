/*
 * Subclass of Gson's TypeToken that captures List<BusinessCardListBean>, so getType can return the
 * generic type at runtime for deserialization.
 */
package com.movie.information.task;

import com.google.gson.reflect.TypeToken;
import com.movie.information.bean.BusinessCardListBean;

import java.util.List;

class BusinessCardListTypeToken extends TypeToken<List<BusinessCardListBean>> {
	final BusinessCardListTask owner;

	BusinessCardListTypeToken(BusinessCardListTask owner) {
		super();
		this.owner = owner;
	}
}

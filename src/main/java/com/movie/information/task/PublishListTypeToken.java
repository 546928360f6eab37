/*
 * Subclasses Gson's TypeToken so getType returns the generic List<PublishListBean> type used by
 * PublishListTask.
 */
package com.movie.information.task;

import com.google.gson.reflect.TypeToken;
import com.movie.information.bean.PublishListBean;

import java.util.List;

class PublishListTypeToken extends TypeToken<List<PublishListBean>> {
	final PublishListTask owner;

	PublishListTypeToken(PublishListTask owner) {
		super();
		this.owner = owner;
	}
}

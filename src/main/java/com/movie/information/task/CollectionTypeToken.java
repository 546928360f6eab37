/*
 * Gson type token for List<CollectionBean>, created by CollectionTask when parsing the collection
 * array.
 */
package com.movie.information.task;

import com.google.gson.reflect.TypeToken;
import com.movie.information.bean.CollectionBean;

import java.util.List;

class CollectionTypeToken extends TypeToken<List<CollectionBean>> {
	final CollectionTask task;

	CollectionTypeToken(CollectionTask task) {
		this.task = task;
	}
}

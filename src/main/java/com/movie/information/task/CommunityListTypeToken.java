/*
 * Gson type token for List<CommunityListBean>, created by CommunityListTask to decode the category
 * array.
 */
package com.movie.information.task;

import com.google.gson.reflect.TypeToken;
import com.movie.information.bean.CommunityListBean;

import java.util.List;

class CommunityListTypeToken extends TypeToken<List<CommunityListBean>> {
	final CommunityListTask task;

	CommunityListTypeToken(CommunityListTask task) {
		this.task = task;
	}
}

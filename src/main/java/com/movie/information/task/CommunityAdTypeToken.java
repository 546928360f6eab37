/*
 * Gson type token for List<CommunityAdBean>, created by CommunityAdTask to decode the news array.
 */
package com.movie.information.task;

import com.google.gson.reflect.TypeToken;
import com.movie.information.bean.CommunityAdBean;

import java.util.List;

class CommunityAdTypeToken extends TypeToken<List<CommunityAdBean>> {
	final CommunityAdTask task;

	CommunityAdTypeToken(CommunityAdTask task) {
		this.task = task;
	}
}

/*
 * Gson type token for List<CommunityTopicMineBean>, created by CommunityTopicMineTask to decode
 * the content array.
 */
package com.movie.information.task;

import com.google.gson.reflect.TypeToken;
import com.movie.information.bean.CommunityTopicMineBean;

import java.util.List;

class CommunityTopicMineTypeToken extends TypeToken<List<CommunityTopicMineBean>> {
	final CommunityTopicMineTask task;

	CommunityTopicMineTypeToken(CommunityTopicMineTask task) {
		this.task = task;
	}
}

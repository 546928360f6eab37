/*
 * Gson type token for List<CommunityTopicDetailBean>, created by CommunityTopicDetailTask to
 * decode the detail array.
 */
package com.movie.information.task;

import com.google.gson.reflect.TypeToken;
import com.movie.information.bean.CommunityTopicDetailBean;

import java.util.List;

class CommunityTopicDetailTypeToken extends TypeToken<List<CommunityTopicDetailBean>> {
	final CommunityTopicDetailTask task;

	CommunityTopicDetailTypeToken(CommunityTopicDetailTask task) {
		this.task = task;
	}
}

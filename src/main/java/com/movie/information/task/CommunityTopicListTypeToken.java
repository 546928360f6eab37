/*
 * Gson type token for List<CommunityTopicListBean>, created by CommunityTopicListTask when
 * decoding the content array.
 */
package com.movie.information.task;

import com.google.gson.reflect.TypeToken;
import com.movie.information.bean.CommunityTopicListBean;

import java.util.List;

class CommunityTopicListTypeToken extends TypeToken<List<CommunityTopicListBean>> {
	final CommunityTopicListTask task;

	CommunityTopicListTypeToken(CommunityTopicListTask task) {
		this.task = task;
	}
}

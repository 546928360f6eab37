/*
 * Gson type token describing List<CommunityTopicCommentMineBean>, created by
 * CommunityTopicCommentMineTask when decoding the comment array.
 */
package com.movie.information.task;

import com.google.gson.reflect.TypeToken;
import com.movie.information.bean.CommunityTopicCommentMineBean;

import java.util.List;

class CommunityTopicCommentMineTypeToken extends TypeToken<List<CommunityTopicCommentMineBean>> {
	final CommunityTopicCommentMineTask task;

	CommunityTopicCommentMineTypeToken(CommunityTopicCommentMineTask task) {
		this.task = task;
	}
}

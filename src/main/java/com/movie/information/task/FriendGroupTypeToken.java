/*
 * Gson TypeToken subclass that fixes the type List<FriendGroupBean>, so FriendGroupListTask can
 * deserialize the friend-group array.
 */
package com.movie.information.task;

import com.google.gson.reflect.TypeToken;
import com.movie.information.bean.FriendGroupBean;

import java.util.List;

class FriendGroupTypeToken extends TypeToken<List<FriendGroupBean>> {
	final FriendGroupListTask owner;

	FriendGroupTypeToken(FriendGroupListTask owner) {
		super();
		this.owner = owner;
	}
}

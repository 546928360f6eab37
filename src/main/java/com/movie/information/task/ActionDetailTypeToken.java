/*
 * Gson type token for ActionDetailBean, keeping a reference to the ActionDetailTask passed in.
 */
package com.movie.information.task;

import com.google.gson.reflect.TypeToken;
import com.movie.information.bean.ActionDetailBean;

class ActionDetailTypeToken extends TypeToken<ActionDetailBean> {
	final ActionDetailTask task;

	ActionDetailTypeToken(ActionDetailTask task) {
		this.task = task;
	}
}

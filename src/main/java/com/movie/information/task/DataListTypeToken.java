/*
 * Gson TypeToken subclass that records List<ChatMessage>, so DataListTask can give Gson the
 * element type at runtime.
 */
package com.movie.information.task;

import com.google.gson.reflect.TypeToken;
import com.movie.information.chat.ChatMessage;

import java.util.List;

class DataListTypeToken extends TypeToken<List<ChatMessage>> {
	final DataListTask owner;

	DataListTypeToken(DataListTask owner) {
		super();
		this.owner = owner;
	}
}

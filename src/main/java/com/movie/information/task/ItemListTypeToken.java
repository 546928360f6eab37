/*
 * Captures the generic type List<ChatMessage2> so Gson can build typed elements despite erasure.
 * ItemListTask.parseResponse creates it.
 */
package com.movie.information.task;

import com.google.gson.reflect.TypeToken;
import com.movie.information.chat.ChatMessage2;

import java.util.List;

class ItemListTypeToken extends TypeToken<List<ChatMessage2>> {
    final ItemListTask owner;

    ItemListTypeToken(ItemListTask owner) {
        super();
        this.owner = owner;
    }
}

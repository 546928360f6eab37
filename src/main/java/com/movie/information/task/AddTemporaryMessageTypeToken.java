/*
 * Gson type token for SendMessageBean. AddTemporaryMessageTask.parseResponse builds it with the
 * task itself as owner.
 */
package com.movie.information.task;

import com.google.gson.reflect.TypeToken;
import com.movie.information.bean.SendMessageBean;

/**
 * 消息体
 *
 */
class AddTemporaryMessageTypeToken extends TypeToken<SendMessageBean> {
    final AddTemporaryMessageTask owner;

    AddTemporaryMessageTypeToken(AddTemporaryMessageTask owner) {
        super();
        this.owner = owner;
    }
}

package com.movie.information.task;

import com.google.gson.reflect.TypeToken;
import com.movie.information.bean.SendMessageBean;

/**
 * 消息体
 *
 */
class SendMessageTypeToken2 extends TypeToken<SendMessageBean> {
    /**
     * Stored only at construction.
     */
    final SendMessageTask2 owner;

    /**
     * Subclassing TypeToken lets getType() report SendMessageBean for Gson.
     */
    SendMessageTypeToken2(SendMessageTask2 owner) {
        super();
        this.owner = owner;
    }
}

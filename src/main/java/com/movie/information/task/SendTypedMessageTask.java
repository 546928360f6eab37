package com.movie.information.task;

import com.movie.information.bean.SendMessageBean;

/**
 * 发送临时会话消息: AddTemporaryMessageTask (addTemporaryMessage) under the name the temporary chat uses.
 * params: receiver id, message type, content, record duration, uid, device id.
 */
public class SendTypedMessageTask extends AddTemporaryMessageTask {

    public SendTypedMessageTask(ResultCallback<SendMessageBean> callback) {
        super(callback);
    }
}

/*
 * Receives a page of older chat history for the pull-down list in ChatTemporaryActivity and puts
 * it in front of the messages already shown.
 */
package com.movie.information.activity;

import android.os.AsyncTask;

import com.movie.information.chat.ChatMessage2;
import com.movie.information.common.Utils;
import com.movie.information.task.ResultCallback;

import java.util.List;

/**
 * 历史聊天记录的加载回调
 */
class ChatHistoryLoadCallback implements ResultCallback<List<ChatMessage2>> {

    ChatHistoryLoadCallback(ChatTemporaryActivity chatTemporaryActivity) {
        activity = chatTemporaryActivity;
    }

    @Override
    public void onStart(AsyncTask<?, ?, ?> asynctask) {
    }

    @Override
    public void onError(AsyncTask<?, ?, ?> task, Throwable t, String s) {
        // RefreshComplete is called on both the error and the success path, so the pull-down
        // indicator is reset either way.
        activity.pullDownView.RefreshComplete();
        // The server text "数据为空" is turned into a notice that there are no more records; any other
        // error text is shown unchanged.
        if (!Utils.isEmpty(s) && s.equals("数据为空")) {
            Utils.showToast(activity.context, "没有聊天记录啦");
        } else {
            Utils.showToast(activity.context, s);
        }
    }

    @Override
    public void onSuccess(AsyncTask<?, ?, ?> task, List<ChatMessage2> list) {
        activity.pullDownView.RefreshComplete();
        if (list != null && list.size() > 0) {
            // Older records go in at index 0. Selecting list.size() - 1 places the view on the
            // last loaded record, just above the earlier top; for example, 20 loaded records give
            // selection 19.
            activity.messages.addAll(0, list);
            activity.adapter.notifyDataSetInvalidated();
            activity.listView.setSelection(list.size() - 1);
        }
    }

    final ChatTemporaryActivity activity;
}

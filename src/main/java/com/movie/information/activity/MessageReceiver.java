/*
 * Filters incoming broadcasts by action and by a stored refresh flag before calling loadMessages,
 * so a matching broadcast alone does not reload the list.
 */
package com.movie.information.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.movie.information.common.Utils;

/**
 * Reloads MessageTemporaryActivity's list when the push handler broadcasts that a temporary
 * message arrived.
 */
class MessageReceiver extends BroadcastReceiver {
    final MessageTemporaryActivity activity;
    MessageReceiver(MessageTemporaryActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onReceive(Context arg0, Intent arg1) {
        if (arg1 != null) {
            String action = arg1.getAction();
            // An intent with no action is skipped here instead of throwing, and only the exact
            // action string matches.
            if (action != null && action.equals("MessageTemporaryActivity")) {
                // 如果临时会话有更新则刷新列表
                if (Utils.getIsRefreshTemporary(activity.context)) {
                    activity.loadMessages();
                }
            }
        }
    }
}

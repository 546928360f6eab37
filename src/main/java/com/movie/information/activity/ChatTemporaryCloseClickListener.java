/*
 * Closes the temporary chat screen when its close button is tapped: it finishes the activity, then
 * asks Utils to hide the soft keyboard using the activity's context.
 */
package com.movie.information.activity;

import android.view.View;

import com.movie.information.common.Utils;

/**
 * 关闭聊天界面按钮被点击时的监听器
 */
class ChatTemporaryCloseClickListener implements View.OnClickListener {
    
    ChatTemporaryCloseClickListener(ChatTemporaryActivity chatTemporaryActivity) {
        activity = chatTemporaryActivity;
    }
    
    @Override
    public void onClick(View v) {
        activity.finish();
        Utils.hideInput(activity.context);
    }
    
    final ChatTemporaryActivity activity;
}

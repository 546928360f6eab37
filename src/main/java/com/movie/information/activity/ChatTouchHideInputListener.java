/*
 * Hides the soft keyboard whenever the chat view is touched, and returns false so the touch still
 * reaches the view's own handling.
 */
package com.movie.information.activity;

import android.view.MotionEvent;
import android.view.View;

import com.movie.information.common.Utils;

/**
 * 触摸时隐藏输入法的监听器
 */
class ChatTouchHideInputListener implements View.OnTouchListener {

    ChatTouchHideInputListener(ChatTemporaryActivity chatActivityTemporary) {
        activity = chatActivityTemporary;
    }

    @Override
    public boolean onTouch(View v, MotionEvent arg1) {
        Utils.hideInput(this.activity.context);
        return false;
    }

    final ChatTemporaryActivity activity;
}

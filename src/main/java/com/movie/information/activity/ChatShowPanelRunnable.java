/*
 * Makes the second tool panel, addToolView2, visible; ChatHidePanelRunnable is the matching step
 * that hides it.
 */
package com.movie.information.activity;

import android.view.View;

/**
 * 显示面板的任务
 */
class ChatShowPanelRunnable implements Runnable {

    ChatShowPanelRunnable(ChatTemporaryActivity chatTemporaryActivity) {
        activity = chatTemporaryActivity;
    }

    @Override
    public void run() {
        activity.addToolView2.setVisibility(View.VISIBLE);
    }

    final ChatTemporaryActivity activity;
}

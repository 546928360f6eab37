/*
 * Leaves voice input mode and swaps the tool panels. If the hold-to-talk button is showing, the
 * voice icon and text box are restored and the button is hidden. Then addToolView2 is hidden and
 * addToolView is shown.
 */
package com.movie.information.activity;

import android.view.View;

import com.movie.bjmovieinformation.R;

/**
 * 隐藏面板的任务
 */
class ChatHidePanelRunnable implements Runnable {
    
    ChatHidePanelRunnable(ChatTemporaryActivity chatTemporaryActivity) {
        activity = chatTemporaryActivity;
    }
    
    @Override
    public void run() {
        if (activity.btnSendVoice.getVisibility() == View.VISIBLE) {
            activity.btnVoice.setBackgroundResource(R.drawable.icon_voice);
            activity.editText.setVisibility(View.VISIBLE);
            activity.btnSendVoice.setVisibility(View.INVISIBLE);
        }
        activity.addToolView2.setVisibility(View.GONE);
        activity.addToolView.setVisibility(View.VISIBLE);
    }
    
    final ChatTemporaryActivity activity;
}

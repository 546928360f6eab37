/*
 * Closes the emoji panel and the second tool panel whenever the chat area is touched.
 */
package com.movie.information.activity;

import android.view.MotionEvent;
import android.view.View;

import com.movie.bjmovieinformation.R;

/**
 * 触摸时收起表情和工具面板的监听器
 */
class ChatPanelTouchListener implements View.OnTouchListener {
    
    ChatPanelTouchListener(ChatTemporaryActivity chatTemporaryActivity) {
        activity = chatTemporaryActivity;
    }
    
    @Override
    public boolean onTouch(View arg0, MotionEvent arg1) {
        // faceShown tracks the emoji panel; it is cleared together with hiding addToolView and
        // resetting the face icon, so the flag and the view agree.
        if (activity.faceShown) {
            activity.faceShown = false;
            activity.addToolView.setVisibility(View.GONE);
            activity.btnFace.setBackgroundResource(R.drawable.icon_face);
        }
        if (activity.addToolView2.getVisibility() == View.VISIBLE) {
            activity.addToolView2.setVisibility(View.GONE);
        }
        // Returning false leaves the touch unconsumed, so the view's normal touch handling still
        // runs.
        return false;
    }
    
    final ChatTemporaryActivity activity;
}

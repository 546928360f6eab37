/*
 * Polls pullDownView's scroll position every 5 ms after touches posted by
 * CommunityDetailScrollTouchListener, until the position stops changing. On each poll,
 * staticChooseLayout is shown only while topChooseLayout sits at or above it on screen.
 */
package com.movie.information.activity;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Message;
import android.view.View;

class CommunityDetailScrollHandler extends Handler {
    final CommunityDetailScrollTouchListener touchListener;

    CommunityDetailScrollHandler(CommunityDetailScrollTouchListener communityDetailActivity) {
        touchListener = communityDetailActivity;
    }

    @Override
    @SuppressLint("HandlerLeak")
	public void handleMessage(Message message) {
        super.handleMessage(message);
        // Only messages with the listener's scrollWhat code are handled, and a poll whose scroll Y
        // equals lastScrollY ends the chain; the view carried in message.obj is not read.
        if ((message.what == touchListener.scrollWhat) && (touchListener.lastScrollY != touchListener.activity.pullDownView.getScrollY())) {
            // keep polling while the view is still scrolling
            touchListener.scrollHandler.sendMessageDelayed(touchListener.scrollHandler.obtainMessage(touchListener.scrollWhat, touchListener.activity.pullDownView), 5L);
           touchListener.lastScrollY = touchListener.activity.pullDownView.getScrollY();
            touchListener.activity.topChooseLayout.getLocationOnScreen(touchListener.activity.locationBuffer);
            touchListener.activity.staticChooseLayout.getLocationOnScreen(touchListener.activity.secondLocationBuffer);
            // Compares the screen y values: with topChooseLayout at 180 and staticChooseLayout at
            // 200 the static layout is shown, and with topChooseLayout at 300 it is hidden.
            if (touchListener.activity.locationBuffer[1] <= touchListener.activity.secondLocationBuffer[1]) {
                touchListener.activity.staticChooseLayout.setVisibility(View.VISIBLE);
            } else {
                touchListener.activity.staticChooseLayout.setVisibility(View.GONE);
            }
        }
    }
}

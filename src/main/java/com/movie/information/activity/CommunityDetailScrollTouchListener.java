/*
 * Starts the scroll polling of CommunityDetailScrollHandler: each move and each lift posts a
 * scrollWhat message due in 5 ms, and the handler keeps reposting while the scroll Y changes.
 */
package com.movie.information.activity;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;

class CommunityDetailScrollTouchListener implements View.OnTouchListener {
    final CommunityDetailActivity activity;
    int lastScrollY;
    /**
     * Message code the handler matches before acting; lastScrollY holds the last scroll Y the
     * handler saw.
     */
    int scrollWhat;
    @SuppressLint("HandlerLeak")
    Handler scrollHandler;

    CommunityDetailScrollTouchListener(CommunityDetailActivity activity) {
        this.activity = activity;
        lastScrollY = 0;
        scrollWhat = -9983761;
        scrollHandler = new CommunityDetailScrollHandler(this);
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_MOVE) {
            scrollHandler.sendMessageDelayed(scrollHandler.obtainMessage(scrollWhat, v), 5L);
        }
        if (event.getAction() == MotionEvent.ACTION_UP) {
            scrollHandler.sendMessageDelayed(scrollHandler.obtainMessage(scrollWhat, v), 5L);
        }
       // Returns false, so the touched view still handles the gesture itself.
       return false;
    }

}

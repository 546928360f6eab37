/*
 * Main-thread handler for the splash screen. A message whose what is 0 calls jumpToNext, and any
 * other message is ignored.
 */
package com.movie.information.activity;

import android.os.Handler;
import android.os.Message;

class SplashHandler extends Handler {
    final SplashScreenActivity activity;

    SplashHandler(SplashScreenActivity splashScreenActivity) {
        this.activity = splashScreenActivity;
    }

    @Override
    public void handleMessage(Message msg) {
        if (msg.what == 0) {
            this.activity.jumpToNext();
        }
    }
}

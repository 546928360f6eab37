/*
 * Delayed job that hides the viewer controls, skipping the call when the static flag says they are
 * already hidden.
 */
package com.movie.information.activity;

class HideControlsTask implements Runnable {
    final ViewPagerActivity activity;

    HideControlsTask(ViewPagerActivity viewpageractivity) {
        activity = viewpageractivity;
    }

    public void run() {
        if (!ViewPagerActivity.controlsHidden) {
            activity.hideControls();
        }
    }
}

/*
 * Runs when the start pager's button is clicked: it opens MainTabActivity, saves through
 * Utils.saveIsNew that the user is no longer new, and finishes the start activity so Back does not
 * return to it.
 */
package com.movie.information.activity;

import android.content.Intent;
import android.view.View;

import com.movie.information.common.Utils;

class MainTabStartClickListener implements View.OnClickListener {
    final StartPageChangeListener pageChangeListener;

    MainTabStartClickListener(StartPageChangeListener startPageChangeListener) {
        this.pageChangeListener = startPageChangeListener;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent();
        intent.setClass(this.pageChangeListener.activity.context, MainTabActivity.class);
        this.pageChangeListener.activity.startActivity(intent);
        Utils.saveIsNew(this.pageChangeListener.activity.context, false);
        this.pageChangeListener.activity.finish();
    }
}

/*
 * Shows staticChooseLayout when topChooseLayout's on-screen y is at or above staticChooseLayout's,
 * checked on each scroll-state change of the list. onScroll does nothing, so no check happens
 * between state changes.
 */
package com.movie.information.activity;

import android.view.View;
import android.widget.AbsListView;

class CommunityDetailScrollListener implements AbsListView.OnScrollListener {
    final CommunityDetailActivity owner;

    CommunityDetailScrollListener(CommunityDetailActivity communityDetailActivity) {
        owner = communityDetailActivity;
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        owner.topChooseLayout.getLocationOnScreen(owner.locationBuffer);
        owner.staticChooseLayout.getLocationOnScreen(owner.secondLocationBuffer);
        // Both screen y values are logged before they are compared.
        com.movie.information.database.activeandroid.util.Log.i("sj test test location", owner.locationBuffer[1] + "  :  " + owner.secondLocationBuffer[1]);
        if (owner.locationBuffer[1] <= owner.secondLocationBuffer[1]) {
            owner.staticChooseLayout.setVisibility(View.VISIBLE);
        } else {
            owner.staticChooseLayout.setVisibility(View.GONE);
        }
    }
}

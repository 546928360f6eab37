/*
 * Click handler for one child row of a friend list. It finds the friend at its stored group and
 * child position in the adapter's groups, then asks the adapter's activity for that friend's info
 * by friend id.
 */
package com.movie.information.activity;

import android.view.View;

import com.movie.information.bean.FriendGroupBean;
import com.movie.information.chat.FriendBean;

class ChildActionListener implements View.OnClickListener {
    final FriendExpandableAdapter adapter;
    private final int groupPosition;
    private final int childPosition;

    ChildActionListener(FriendExpandableAdapter adapter, int groupPosition, int childPosition) {
        this.adapter = adapter;
        this.groupPosition = groupPosition;
        this.childPosition = childPosition;
    }

    @Override
    public void onClick(View view) {
        // Positions are resolved at click time against the adapter's current groups list, so a
        // rebuilt list is indexed as it now stands.
        this.adapter.activity.getMyfriendInfo(this.adapter.groups.get(this.groupPosition).getMfiendchild().get(this.childPosition).getFriendId());
    }
}

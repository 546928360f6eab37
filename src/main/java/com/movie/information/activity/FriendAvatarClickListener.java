/*
 * Avatar click handler bound to one list row. It keeps the row's group and child positions and, on
 * click, reads the friend at those positions from the adapter's groups and passes its id to
 * openFriendDetail.
 */
package com.movie.information.activity;

import android.view.View;

class FriendAvatarClickListener implements View.OnClickListener {
    final FriendActivityExpandableAdapter   parent;
    private final int                groupPosition;
    private final int                childPosition;
    FriendAvatarClickListener(FriendActivityExpandableAdapter parent, int groupPosition, int childPosition) {
        this.parent = parent;
        this.groupPosition = groupPosition;
        this.childPosition = childPosition;
    }

    @Override
    public void onClick(View v) {
        parent.activity.openFriendDetail(parent.groups.get(groupPosition).getMfiendchild()
                .get(childPosition).getFriendId());
    }
}

/*
 * Opens the business card for a friend when that friend's avatar in the friend list is tapped,
 * passing the friend's uid to the adapter's fragment.
 */
package com.movie.information.activity;

import android.view.View;

/** 
 *@说明：点击列表孩子节点的头像，查看名片详情
 */
 class ChildClickListener implements View.OnClickListener{
    final  FriendListAdapter adapter;
    private final int groupPosition;
    private final int childPosition;
    /**
     * The positions are fixed when the row is bound, and getChildView makes a new listener for
     * every row it binds.
     */
    ChildClickListener(FriendListAdapter friendListAdapter, int groupPosition, int childPosition) {
        this.adapter=friendListAdapter;
        this.groupPosition = groupPosition;
        this.childPosition = childPosition;
    }

    @Override
    public void onClick(View arg0) {
        adapter.presenter.openBusinessCard(adapter.groups
                .get(groupPosition).getMfiendchild().get(childPosition)
                .getUid());
    }
}

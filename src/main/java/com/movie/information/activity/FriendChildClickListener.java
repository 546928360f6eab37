/*
 * Opens ChatActivity when a friend row in the expandable list is clicked, passing the clicked
 * child bean and a save_type flag of true.
 */
package com.movie.information.activity;

import android.view.View;
import android.widget.ExpandableListView;

import java.io.Serializable;

/**
 * 列表子项点击事件
 */
class FriendChildClickListener implements ExpandableListView.OnChildClickListener {
    final com.movie.information.activity.FriendFragment owner;
    FriendChildClickListener(com.movie.information.activity.FriendFragment friendFragment) {
        this.owner = friendFragment;
    }
    @Override
    public boolean onChildClick(ExpandableListView parent, View v,
                                int groupPosition, int childPosition, long id) {

        // pendingIntent is one Intent shared across the fragment, so extras put on it earlier,
        // such as group_id from a move, stay on it unless they are overwritten.
        owner.pendingIntent.setClass(owner.getActivity(), ChatActivity.class);
        owner.pendingIntent.putExtra("save_type", true);
        owner.pendingIntent.putExtra("FriendChildBean", (Serializable) owner.groups
                .get(groupPosition).getMfiendchild().get(childPosition));
        owner.startActivity(owner.pendingIntent);
        // Returning false reports the click as not consumed.
        return false;
    }
}

/*
 * Opens ChatActivity for a tapped friend row, putting save_type true and the friend object found
 * at that group and child position on FriendActivity's shared intent.
 */
package com.movie.information.activity;

import android.view.View;
import android.widget.ExpandableListView;

import java.io.Serializable;

class FriendActivityChildClickListener implements ExpandableListView.OnChildClickListener {
    final FriendActivity activity;
    FriendActivityChildClickListener(FriendActivity activity) {
        this.activity = activity;
    }
    @Override
    public boolean onChildClick(ExpandableListView expandableListView, View view,
                                int groupPosition, int childPosition, long id) {

        activity.intent.setClass(activity.context, ChatActivity.class);
        activity.intent.putExtra("save_type", true);
        // Positions index activity.groups directly, so that list must match the rows the
        // expandable list shows.
        activity.intent.putExtra("FriendChildBean", (Serializable) activity.groups.get(groupPosition).getMfiendchild().get(childPosition));
        activity.startActivity(activity.intent);
        // Returning false reports the click as unhandled, so the list's default child-click
        // handling still runs.
        return false;
    }
}

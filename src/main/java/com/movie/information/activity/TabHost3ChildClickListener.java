/*
 * Opens ChatActivity for a tapped friend in the expandable friend list, passing the friend found
 * by group and child position plus a save_type flag of true.
 */
package com.movie.information.activity;

import android.view.View;
import android.widget.ExpandableListView;

import java.io.Serializable;

/**
 * 好友内容的点击事件
 * 
 * 
 */
class TabHost3ChildClickListener implements ExpandableListView.OnChildClickListener
{
    final TabHost3Activity activity;

    TabHost3ChildClickListener(TabHost3Activity parent)
    {
        activity = parent;
    }

    @Override
    public boolean onChildClick(ExpandableListView arg0, View arg1, int arg2, int arg3, long arg4){
    	activity.newFriendIntent.setClass(activity.context, ChatActivity.class);
    	activity.newFriendIntent.putExtra("save_type", true);
    	// arg2 is the group position and arg3 the child position within that group.
    	activity.newFriendIntent.putExtra("FriendChildBean", (Serializable) activity.groups.get(arg2).getMfiendchild().get(arg3));
    	activity.startActivity(activity.newFriendIntent);
        // Returning false reports the click as not handled.
        return false;
    }
}

/*
 * Opens a management menu when an address book row is long-pressed. The row's group and child
 * positions are read from view tags and kept on the activity for the menu listeners. Group rows
 * get a group menu, and friend rows get a friend menu.
 */
package com.movie.information.activity;

import android.view.View;
import android.widget.AdapterView;

import com.movie.bjmovieinformation.R;
import com.movie.information.common.Utils;

/**
 * 通信录长按事件
 * 
 * 
 */
class TabHost3ItemLongClickListener implements AdapterView.OnItemLongClickListener
{
    final TabHost3Activity activity;

    TabHost3ItemLongClickListener(TabHost3Activity parent)
    {
        activity = parent;
    }

    @Override
    public boolean onItemLongClick(AdapterView<?> view, View arg1, int arg2, long arg3){

        // Each row must carry both tags as Integers; a child position of -1 marks a group row.
        activity.groupPosition = (Integer)arg1.getTag(R.layout.list_item_friendgroup);
        activity.childPosition = (Integer)arg1.getTag(R.layout.list_item_friend);

        if (activity.childPosition == -1) {

            // The first group cannot be edited, so only a toast is shown.
            if (activity.groupPosition == 0) {
                Utils.showToast(activity.context, "我的好友分组不可编辑");
            }
            else {
            	activity.groupDialog.createUpMidDownMenuDialog("分组管理", "修改分组",
                        "删除分组", "添加分组", "取消");
            	// The group menu hides its third item, leaving edit, delete and cancel.
            	activity.groupDialog.downTextView.setVisibility(View.GONE);
            	activity.groupDialog.upTextView.setOnClickListener(new EditGroupListener(this));
            	activity.groupDialog.midTextView.setOnClickListener(new DeleteGroupListener(this));
            	activity.groupDialog.cancelTextView.setOnClickListener(new CloseMenuListener(this));
            }
        }
        else {
        	activity.groupDialog.createUpMidDownMenuDialog("好友管理", "修改备注名",
                    "删除好友", "移动分组", "取消");
        	activity.groupDialog.upTextView.setOnClickListener(new EditRemarkListener(this));
        	activity.groupDialog.midTextView.setOnClickListener(new DeleteFriendListener(this));
        	activity.groupDialog.downTextView.setOnClickListener(new MoveFriendListener(this));
        	activity.groupDialog.cancelTextView.setOnClickListener(new CancelMenuListener(this));
        }
        // Returning true consumes the long press.
        return true;
    }
}

/*
 * Handles the popup's "my posts" item: closes the menu dialog first, then opens
 * CommunityMineTopicActivity from the activity's context.
 */
package com.movie.information.activity;

import android.content.Intent;
import android.view.View;

/**
 * 弹出菜单的点击响应函数("我的帖子")
 * 
 * 
 */
class TabHost2TopicClickListener implements View.OnClickListener
{
    final TabHost2Activity activity;

    TabHost2TopicClickListener(TabHost2Activity parent)
    {
        activity = parent;
    }

    @Override
    public void onClick(View view){
        activity.dlg.cancel();
        Intent intent = new Intent();
        intent.setClass(activity.context, CommunityMineTopicActivity.class);
        activity.startActivity(intent);
    }
}

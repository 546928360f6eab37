/*
 * Closes the TabHost2Activity popup menu dialog when its cancel item is tapped, with no other
 * action.
 */
package com.movie.information.activity;

import android.view.View;

/**
 * 弹出菜单的点击响应函数("取消")
 * 
 * 
 */
class TabHost2CancelClickListener implements View.OnClickListener
{
    final TabHost2Activity activity;

    TabHost2CancelClickListener(TabHost2Activity parent)
    {
        activity = parent;
    }

    @Override
    public void onClick(View view){
        activity.dlg.cancel();
    }
}

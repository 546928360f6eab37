/*
 * Switches the pinned state of the message chosen by long press, saves it and reloads the list so
 * the list shows the change.
 */
package com.movie.information.activity;

import android.view.View;

/** 
 *@说明：消息置顶操作
 */
class MenuTopClickListener implements View.OnClickListener{
    final MessageFragment fragment;
    MenuTopClickListener(MessageFragment messageFragment) {
        this.fragment=messageFragment;
    }
    @Override
    public void onClick(View arg0) {
        fragment.menuDialog.closeDialog();
        try {
            // isTop is set by onItemLongClick and is true when the stored state is "1", which
            // becomes "2"; a "2" goes back to "1". If the save fails, the reload is skipped.
            if (fragment.isTop) {
                fragment.selectedMessage.setTopState("2");
                fragment.selectedMessage.save();
                fragment.reloadMessageList();
            } else {
                fragment.selectedMessage.setTopState("1");
                fragment.selectedMessage.save();
                fragment.reloadMessageList();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}

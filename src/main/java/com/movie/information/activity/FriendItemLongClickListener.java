/*
 * Long-press handler for the friend list. It reads which group and child the pressed row stands
 * for from two view tags and stores them in the fragment's groupIndex and childIndex. It then
 * builds a menu in the shared dialogFactory: group rows get rename and delete, and friend rows get
 * rename remark, delete and move, each wired to its own listener. Those listeners read the stored
 * indexes, so they depend on this call having run first.
 */
package com.movie.information.activity;

import android.view.View;
import android.widget.AdapterView;

import com.movie.bjmovieinformation.R;
import com.movie.information.common.Utils;
import com.movie.information.view.DialogFactory;

/**
 * 分组列表长按 或 好友列表
 */
class FriendItemLongClickListener implements AdapterView.OnItemLongClickListener {
    final com.movie.information.activity.FriendFragment owner;
    FriendItemLongClickListener(com.movie.information.activity.FriendFragment friendFragment) {
        this.owner = friendFragment;
    }
    @Override
    public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
        // Row views carry their group and child positions as tags keyed by layout ids; a child
        // index of -1 marks a group header.
        owner.groupIndex = (Integer) view.getTag(R.layout.list_item_friendgroup);
        owner.childIndex = (Integer) view.getTag(R.layout.list_item_friend);
        if (owner.childIndex == -1) {
            //长按的是分组
            if (owner.groupIndex == 0) {
                Utils.showToast(owner.getActivity(),
                        "我的好友分组不可编辑");
            } else {
                //分组
                if (owner.dialogFactory == null) {
                    owner.dialogFactory = new DialogFactory(owner.getActivity());
                }
                owner.dialogFactory
                        .createUpMidDownMenuDialog("分组管理", "修改分组", "删除分组",
                                "添加分组",
                                "取消");

                // The third entry, add group, is hidden for group rows, so only rename and delete
                // are offered.
                owner.dialogFactory.downTextView.setVisibility(View.GONE);
                owner.dialogFactory.upTextView
                        .setOnClickListener(new RenameGroupMenuClickListener(this));

                owner.dialogFactory.midTextView
                        .setOnClickListener(new DeleteGroupMenuClickListener(this));

                owner.dialogFactory.cancelTextView.setOnClickListener(new CancelMenuClickListener(this));
            }
        } else {
            //长按的是好友item
            if (owner.dialogFactory == null) {
                owner.dialogFactory = new DialogFactory(owner.getActivity());
            }
            owner.dialogFactory
                    .createUpMidDownMenuDialog("好友管理", "修改备注名",
                            "删除好友", "移动分组", "取消");

            owner.dialogFactory.upTextView
                    .setOnClickListener(new RenameFriendMenuClickListener(this));

            owner.dialogFactory.midTextView
                    .setOnClickListener(new DeleteFriendMenuClickListener(this));

            owner.dialogFactory.downTextView
                    .setOnClickListener(new MoveFriendMenuClickListener(this));

            owner.dialogFactory.cancelTextView.setOnClickListener(new MoveFriendCancelListener(this));
        }
        // Returning true consumes the long press.
        return true;
    }
}

/*
 * Updates MessageFragment's header and list when the "MessageActivity" or "FriendActivity"
 * broadcast it is registered for arrives. Each action does something only when its matching flag,
 * stored through Utils, is set, and it writes straight into the fragment's package-private views.
 */
package com.movie.information.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.SpannableString;
import android.view.View;

import com.movie.bjmovieinformation.R;
import com.movie.information.common.DataBaseUtils;
import com.movie.information.common.Utils;
import com.movie.information.emoji.EmojiParser;
import com.movie.information.emoji.EmojiSpanBuilder;

class MessageRefreshReceiver extends BroadcastReceiver {
    final MessageFragment fragment;
    MessageRefreshReceiver(MessageFragment messageFragment) {
        this.fragment=messageFragment;
    }
    @Override
    public void onReceive(Context arg0, Intent arg1) {
        // A null intent or an unknown action does nothing.
        if (arg1 != null) {
            String action = arg1.getAction();
            // For "MessageActivity", reloading the list and refreshing the temporary chat entry
            // are two separate checks, and both can run.
            if (action != null && action.equals("MessageActivity")) {
                // 如果需要刷新消息列表则刷新列表
                if (Utils.getIsRefreshMessageList(fragment.getActivity())) {
                    fragment.reloadMessageList();
                }
                // 如果临时会话有更新则刷新临时会话
                if (Utils.getIsRefreshTemporary(fragment.getActivity())) {
                    // The temporary chat badge is made visible and filled with the unread total
                    // from the database; if that read fails, the old number stays but the badge
                    // still shows.
                    fragment.numLayout.setVisibility(View.VISIBLE);
                    String newMessage = EmojiParser.getInstance(fragment.getActivity()).parse(Utils.getNewMessage(fragment.getActivity()));
                    SpannableString span = EmojiSpanBuilder.build(fragment.getActivity(), newMessage);
                    fragment.messageText.setText(span);
                    // The time is set exactly as stored, without the formatting that refreshHeader
                    // applies.
                    fragment.timeText.setText(Utils.getNewTime(fragment.getActivity()));
                    try {
                        fragment.numText.setText(new StringBuilder(String.valueOf(DataBaseUtils
                                .getMessageTemporarySumNoReadNum(fragment.getActivity())))
                                .toString());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            } else if (action != null && action.equals("FriendActivity")) {
                // 如果全新的通知列表收到新的通知则刷新通知数量
                if (Utils.getIsRefreshNewFriend(fragment.getActivity())) {
                    // This follows the same rule as refreshHeader: it shows the friend count plus
                    // the notification count, with icon_nums above 9. A sum of 0 leaves the badge
                    // unchanged, and only refreshHeader hides it.
                    if (Utils.getNewFriendNum(fragment.getActivity())
                            + Utils.getNewNotifyNum(fragment.getActivity()) > 0) {
                        fragment.newFriendNumLayout.setVisibility(View.VISIBLE);
                        fragment.newFriendNumText.setText(new StringBuilder(String.valueOf(Utils
                                .getNewFriendNum(fragment.getActivity())
                                + Utils.getNewNotifyNum(fragment.getActivity()))).toString());
                        if (Utils.getNewFriendNum(fragment.getActivity())
                                + Utils.getNewNotifyNum(fragment.getActivity()) > 9) {
                            fragment.newFriendNumLayout.setBackgroundResource(R.drawable.icon_nums);
                        } else {
                            fragment.newFriendNumLayout.setBackgroundResource(R.drawable.icon_num);
                        }

                    }
                }
            }
        }

    }
}

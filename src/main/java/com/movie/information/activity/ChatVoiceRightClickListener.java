/*
 * Plays a voice message shown on the right side. It follows the same steps as the left-side
 * listener but uses rightVoiceIcon and record_animation_right.
 */
package com.movie.information.activity;

import android.graphics.drawable.AnimationDrawable;
import android.view.View;

import com.movie.bjmovieinformation.R;
import com.movie.information.chat.ChatMessage;

/**
 * 右侧语音消息被点击的监听器
 */
class ChatVoiceRightClickListener implements View.OnClickListener {

    private final int position;

    private final ChatItemViewHolder holder;

    final ChatAdapter adapter;

    ChatVoiceRightClickListener(ChatAdapter chatAdapter, int i, ChatItemViewHolder chatItemViewHolder) {
        adapter = chatAdapter;
        position = i;
        holder = chatItemViewHolder;
    }

    @Override
    public void onClick(View v) {
        // The previous animation is stopped and reset first, so only one row animates at a time.
        if (adapter.activity.voiceAnimation != null && adapter.activity.voicePlaying) {
            adapter.activity.voiceAnimation.stop();
            adapter.activity.voiceAnimation.selectDrawable(0);
        }
        // playPosition and voicePath are kept in the activity so ChatRestoreVoiceRunnable can
        // replay the same message later.
        adapter.activity.playPosition = position;
        adapter.activity.voicePath = adapter.messages.get(position).getMessage();
        holder.rightVoiceIcon.setImageResource(R.drawable.record_animation_right);
        // The cast requires record_animation_right to yield an AnimationDrawable, which playVoice
        // can then drive.
        adapter.activity.voiceAnimation = (AnimationDrawable) holder.rightVoiceIcon.getDrawable();
        adapter.activity.playVoice(adapter.activity.playPosition, adapter.activity.voicePath);
    }
}

/*
 * Holds references to the child views of one chat list row. Each message kind has its own layout
 * group here: text, image, voice, file and card. The send-failure, read and unread layouts sit
 * beside them.
 */
package com.movie.information.activity;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * 会话消息的ViewHolder
 */
class ChatItemViewHolder {
    ImageView avatarImage;// 头像
    TextView timeText;// 时间
    TextView nameText;// 名字
    FrameLayout statusFrame;// 显示发送状态
    TextView contentText;// 文本正文
    
    RelativeLayout textLayout;// 文字布局
    
    RelativeLayout imageLayout;// 图片布局
    ImageView imageContent;// 图片内容
    
    LinearLayout voiceLayout;// 音频布局
    ImageView voiceBubbleImage;
    ImageView voiceStatusImage;
    TextView voiceDurationText;// 音频时长文本
    
    RelativeLayout fileLayout;
    ImageView fileIcon;
    TextView fileNameText;
    
    RelativeLayout cardLayout;
    ImageView cardIcon;
    TextView cardNameText;
    
    /**
     * Layouts for a failed send and for a message's read or unread state, with the unread label
     * text.
     */
    RelativeLayout sendFailLayout;
    RelativeLayout readLayout;
    RelativeLayout unreadLayout;
    TextView unreadText;
    ImageView rightVoiceIcon;
    
    // 左侧语音条
    RelativeLayout leftVoiceLayout;
    TextView leftVoiceText;
    ImageView leftVoiceIcon;
    
    /**
     * The adapter that created this holder.
     */
    final ChatAdapter parent;
    
    ChatItemViewHolder(ChatAdapter chatAdapter) {
        parent = chatAdapter;
    }
    
}

/*
 * Binds the chat message list to rows that all come from one layout, chatting_item_to, which holds
 * two groups of views. getView picks a group by the message's direction. It then shows a text,
 * image, card or voice view by message type and hides the others. Each bind attaches new click
 * listeners that call back into ChatActivity to open cards, view images and play voice. Images
 * come through ChatActivity's imageLoader and imageOptions.
 */
package com.movie.information.activity;

import android.content.Context;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.movie.bjmovieinformation.R;
import com.movie.information.emoji.EmojiParser;
import com.movie.information.emoji.EmojiSpanBuilder;
import com.movie.information.chat.ChatMessage;
import com.movie.information.common.DateUtils;
import com.movie.information.common.Utils;

import java.util.ArrayList;
import java.util.List;

public class ChatAdapter extends BaseAdapter {
    /**
     * Gives access to the image loader, display options, root view, name label and history state;
     * the row listeners in this package reach the activity through this field.
     */
    final ChatActivity activity;
    Context context;
    /**
     * One ImageLoadListener instance, passed with every imageLoader.displayImage call in getView.
     */
    private ImageLoadingListener displayOptions = new ImageLoadListener();
    private LayoutInflater inflater;
    /**
     * The constructor stores the caller's list itself, not a copy, so changes to that list appear
     * after a notify call. getView and the row click listeners read it by position.
     */
    List<ChatMessage> messages;

    public ChatAdapter(ChatActivity activity, Context context, List<ChatMessage> messages) {
        super();
        this.messages = new ArrayList<ChatMessage>();
        this.activity = activity;
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.messages = messages;
    }

    @Override
    public int getCount() {
        return this.messages.size();
    }

    @Override
    public Object getItem(int position) {
        Object item;
        // Positions outside 0..getCount()-1 return null instead of throwing; with an empty list
        // every position returns null.
        if(position >= 0 && position <= this.getCount() - 1) {
            item = this.messages.get(position);
        }
        else {
            item = null;
        }

        return item;
    }

    @Override
    public long getItemId(int position) {
        // The row position serves as its id, so ids shift when messages are inserted at the front,
        // as history loading does.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = null;
        ChatItemViewHolder holder;
        // Only a fresh row inflates the layout and looks up its views. A recycled convertView
        // brings back its holder through the tag, but still shows whatever the previous message
        // set. That is why each branch below sets the visibility of every view it shares with the
        // other branches.
        if(convertView == null) {
            holder = new ChatItemViewHolder(this);
            view = this.inflater.inflate(R.layout.chatting_item_to, null);
            // Go by the ids, not the holder names. nameText is bound to R.id.content and carries
            // direction "1" text. timeText is bound to content_left and carries text for other
            // directions. contentText is bound to chatting_time_tv and receives the time at the
            // end.
            holder.nameText = (TextView) view.findViewById(R.id.content);
            holder.timeText = (TextView) view.findViewById(R.id.content_left);
            holder.contentText = (TextView) view.findViewById(R.id.chatting_time_tv);
            holder.imageContent = (ImageView) view.findViewById(R.id.user_logo_iv_left);
            holder.avatarImage = (ImageView) view.findViewById(R.id.user_logo_iv);
            holder.imageLayout = (RelativeLayout) view.findViewById(R.id.rl_message);
            holder.textLayout = (RelativeLayout) view.findViewById(R.id.rl_message_left);
            holder.statusFrame = (FrameLayout) view.findViewById(R.id.fl_send_state);
            holder.voiceLayout = (LinearLayout) view.findViewById(R.id.chat_loading);
            holder.voiceDurationText = (TextView) view.findViewById(R.id.tv_sendFail);
            holder.voiceStatusImage = (ImageView) view.findViewById(R.id.img_content_left);
            holder.voiceBubbleImage = (ImageView) view.findViewById(R.id.img_content);
            holder.fileLayout = (RelativeLayout) view.findViewById(R.id.rl_content);
            holder.fileIcon = (ImageView) view.findViewById(R.id.img_card_url);
            holder.fileNameText = (TextView) view.findViewById(R.id.tv_card_name);
            holder.cardLayout = (RelativeLayout) view.findViewById(R.id.rl_content_left);
            holder.cardIcon = (ImageView) view.findViewById(R.id.img_card_url_left);
            holder.cardNameText = (TextView) view.findViewById(R.id.tv_card_name_left);
            holder.sendFailLayout = (RelativeLayout) view.findViewById(R.id.private_message_content);
            holder.readLayout = (RelativeLayout) view.findViewById(R.id.private_message_content_);
            holder.unreadLayout = (RelativeLayout) view.findViewById(R.id.rl_record);
            holder.unreadText = (TextView) view.findViewById(R.id.tv_record);
            holder.rightVoiceIcon = (ImageView) view.findViewById(R.id.img_record);
            holder.leftVoiceLayout = (RelativeLayout) view.findViewById(R.id.rl_record_left);
            holder.leftVoiceText = (TextView) view.findViewById(R.id.tv_record_left);
            holder.leftVoiceIcon = (ImageView) view.findViewById(R.id.img_record_left);
            view.setTag(holder);
        } else {
            holder = ((ChatItemViewHolder) convertView.getTag());
            view = convertView;
        }
        String content;
        SpannableString spanned;
        // Direction "1" shows the rl_message group and hides rl_message_left. Any other string
        // takes the else branch. getDirection must not return null here.
        if(this.messages.get(position).getDirection().equals("1")) {
            holder.textLayout.setVisibility(View.GONE);
            holder.imageLayout.setVisibility(View.VISIBLE);
            // The raw message content is kept as the view's tag, apart from the emoji-rendered
            // text set below.
            holder.nameText.setTag(this.messages.get(position).getContent());

            // The send state picks which of four views show: the time view, the status frame,
            // chat_loading and tv_sendFail. null hides all four. "-1" shows the frame with
            // chat_loading, and "-2" shows the frame with tv_sendFail. Any other value shows only
            // the time view.
            if(this.messages.get(position).getSendState() == null) {
                holder.contentText.setVisibility(View.GONE);
                holder.statusFrame.setVisibility(View.GONE);
                holder.voiceLayout.setVisibility(View.GONE);
                holder.voiceDurationText.setVisibility(View.GONE);
            } else if(this.messages.get(position).getSendState().equals("-1")) {
                holder.contentText.setVisibility(View.GONE);
                holder.statusFrame.setVisibility(View.VISIBLE);
                holder.voiceLayout.setVisibility(View.VISIBLE);
                holder.voiceDurationText.setVisibility(View.GONE);
            } else if(this.messages.get(position).getSendState().equals("-2")) {
                holder.contentText.setVisibility(View.GONE);
                holder.statusFrame.setVisibility(View.VISIBLE);
                holder.voiceLayout.setVisibility(View.GONE);
                holder.voiceDurationText.setVisibility(View.VISIBLE);
            } else {
                holder.contentText.setVisibility(View.VISIBLE);
                holder.statusFrame.setVisibility(View.GONE);
                holder.voiceLayout.setVisibility(View.GONE);
                holder.voiceDurationText.setVisibility(View.GONE);
            }

            // When Utils.getHeadUrl gives null, the loader is skipped and the default portrait is
            // set as the avatar's background instead.
            if(Utils.getHeadUrl(this.context) != null) {
                this.activity.imageLoader.displayImage(Utils.getHeadUrl(this.context), holder.avatarImage, this.activity.imageOptions, this.displayOptions);
            }
            else {
                holder.avatarImage.setBackgroundResource(R.drawable.icon_jw_portrait);
            }

            // A new listener captures this position on each bind. It leads to loadBusinessCard for
            // the message's user id, the same as a card click.
            holder.avatarImage.setOnClickListener(new ChatAdapterAvatarClickListener(this, position));
            // Type "1" is text. EmojiParser rewrites the content, EmojiSpanBuilder turns the
            // result into spans, and Utils.setLinkClick wires the links against the activity's
            // root view.
            if(this.messages.get(position).getMessageType().equals("1")) {
                holder.readLayout.setBackgroundResource(R.drawable.icon_jw_chatting_to_bg_nor);
                holder.fileLayout.setVisibility(View.GONE);
                holder.voiceBubbleImage.setVisibility(View.GONE);
                holder.nameText.setVisibility(View.VISIBLE);
                holder.unreadLayout.setVisibility(View.GONE);
                content = EmojiParser.getInstance(this.context).parse(this.messages.get(position).getContent());
                spanned = EmojiSpanBuilder.build(this.context, content);
                holder.nameText.setText(spanned);
                Utils.setLinkClick(this.context, activity.rootView, holder.nameText, true);
            } else if(this.messages.get(position).getMessageType().equals("3")) {
                // Type "3" is an image: the bubble background becomes the transplant colour, and
                // the content url is loaded into voiceBubbleImage.
                holder.readLayout.setBackgroundResource(R.color.transplant);
                holder.fileLayout.setVisibility(View.GONE);
                holder.voiceBubbleImage.setVisibility(View.VISIBLE);
                holder.nameText.setVisibility(View.GONE);
                holder.unreadLayout.setVisibility(View.GONE);
                // Null content shows the loader's placeholder and cancels the row's earlier load.
                this.activity.asyncLoadImageBigList(holder.voiceBubbleImage, this.messages.get(position).getContent());

                // A click hands the position to ImageClickListener, which opens the image's url in
                // a pager.
                holder.voiceBubbleImage.setOnClickListener(new ImageClickListener(this, position));
            } else if(this.messages.get(position).getMessageType() != null && this.messages.get(position).getMessageType().equals("4")) {
                // Type "4" is a card. It gets a fixed title, the message's imageUrl as its icon,
                // and a click that opens the sender's business card.
                holder.readLayout.setBackgroundResource(R.drawable.icon_jw_chatting_to_bg_nor);
                holder.fileLayout.setVisibility(View.VISIBLE);
                holder.voiceBubbleImage.setVisibility(View.GONE);
                holder.nameText.setVisibility(View.GONE);
                holder.unreadLayout.setVisibility(View.GONE);
                holder.fileNameText.setText("我的名片");
                this.activity.imageLoader.displayImage(this.messages.get(position).getImageUrl(), holder.fileIcon, this.activity.imageOptions, this.displayOptions);
                holder.fileLayout.setOnClickListener(new CardClickListener(this, position));
            } else if(this.messages.get(position).getMessageType() != null && this.messages.get(position).getMessageType().equals("2")) {
                // Type "2" is voice. It hides the text, image and card views and shows
                // unreadLayout with the duration.
                holder.readLayout.setBackgroundResource(R.drawable.icon_jw_chatting_to_bg_nor);
                holder.fileLayout.setVisibility(View.GONE);
                holder.voiceBubbleImage.setVisibility(View.GONE);
                holder.nameText.setVisibility(View.GONE);
                holder.unreadLayout.setVisibility(View.VISIBLE);
                // The icon is reset on every bind so that a recycled row does not keep an image
                // set for another message.
                holder.rightVoiceIcon.setImageResource(R.drawable.icon_record_right03);
                // The duration gets an "s" suffix; a duration of 7 shows "7s".
                holder.unreadText.setText(new StringBuilder(String.valueOf(this.messages.get(position).getVoiceDuration())).append("s").toString());
                // The holder is passed along with the position, so the listener gets this row's
                // views as well as its message.
                holder.unreadLayout.setOnClickListener(new ChatVoiceRightClickListener(this, position, holder));
            }
        } else {
            // Other directions always show the time view. They load the avatar from the message's
            // own imageUrl rather than from Utils.getHeadUrl.
            holder.contentText.setVisibility(View.VISIBLE);
            holder.textLayout.setVisibility(View.VISIBLE);
            holder.imageLayout.setVisibility(View.GONE);
            holder.timeText.setTag(this.messages.get(position).getContent());

            this.activity.imageLoader.displayImage(this.messages.get(position).getImageUrl(), holder.imageContent, this.activity.imageOptions, this.displayOptions);
            // Clicking this avatar goes through ChatMessageClickListener, with the row position
            // captured at bind time.
            holder.imageContent.setOnClickListener(new ChatMessageClickListener(this, position));
            // In this group a null type renders as text, so the later branches only see non-null
            // types.
            if(this.messages.get(position).getMessageType() == null || this.messages.get(position).getMessageType().equals("1")) {
                holder.sendFailLayout.setBackgroundResource(R.drawable.icon_jw_chatting_from_bg_nor);
                holder.cardLayout.setVisibility(View.GONE);
                holder.voiceStatusImage.setVisibility(View.GONE);
                holder.timeText.setVisibility(View.VISIBLE);
                holder.leftVoiceLayout.setVisibility(View.GONE);
                content = EmojiParser.getInstance(this.context).parse(this.messages.get(position).getContent());
                spanned = EmojiSpanBuilder.build(this.context, content);
                holder.timeText.setText(spanned);
                Utils.setLinkClick(context, activity.rootView, holder.timeText, true);
            } else if(messages.get(position).getMessageType() != null && messages.get(position).getMessageType().equals("3")) {
                holder.cardLayout.setVisibility(View.GONE);
                // The image bubble drops its background so only the loaded picture shows.
                holder.sendFailLayout.setBackgroundResource(R.color.transplant);
                holder.voiceStatusImage.setVisibility(View.VISIBLE);
                holder.timeText.setVisibility(View.GONE);
                holder.leftVoiceLayout.setVisibility(View.GONE);
                // Null content shows the loader's placeholder and cancels the row's earlier load.
                this.activity.asyncLoadImageBigList(holder.voiceStatusImage, this.messages.get(position).getContent());

                // Image clicks here go to ChatImageClickListener instead of the ImageClickListener
                // used in the other group.
                holder.voiceStatusImage.setOnClickListener(new ChatImageClickListener(this, position));
            } else if(this.messages.get(position).getMessageType() != null && this.messages.get(position).getMessageType().equals("4")) {
                holder.sendFailLayout.setBackgroundResource(R.drawable.icon_jw_chatting_from_bg_nor);
                holder.cardLayout.setVisibility(View.VISIBLE);
                holder.voiceStatusImage.setVisibility(View.GONE);
                holder.timeText.setVisibility(View.GONE);
                holder.leftVoiceLayout.setVisibility(View.GONE);
                // The card title is copied from the activity's nameText label, not taken from the
                // message.
                holder.cardNameText.setText(this.activity.nameText.getText().toString());
                this.activity.imageLoader.displayImage(this.messages.get(position).getImageUrl(), holder.cardIcon, this.activity.imageOptions, this.displayOptions);
                holder.cardLayout.setOnClickListener(new ChatBubbleClickListener(this, position));
            } else if(this.messages.get(position).getMessageType() != null && this.messages.get(position).getMessageType().equals("2")) {
                holder.sendFailLayout.setBackgroundResource(R.drawable.icon_jw_chatting_from_bg_nor);
                holder.cardLayout.setVisibility(View.GONE);
                holder.voiceStatusImage.setVisibility(View.GONE);
                holder.timeText.setVisibility(View.GONE);
                holder.leftVoiceLayout.setVisibility(View.VISIBLE);
                // As in the other group, the icon is reset on each bind; the duration text gets
                // the same "s" suffix.
                holder.leftVoiceIcon.setImageResource(R.drawable.icon_record_left03);
                holder.leftVoiceText.setText(new StringBuilder(String.valueOf(this.messages.get(position).getVoiceDuration())).append("s").toString());
                holder.leftVoiceLayout.setOnClickListener(new ChatVoiceLeftClickListener(this, position, holder));
            }
        }

        // Every row formats its time through DateUtils.getTimeInformationForChat, whether or not
        // the time view is visible.
        holder.contentText.setText(DateUtils.getTimeInformationForChat(this.messages.get(position).getTime()));
        return view;
    }
}

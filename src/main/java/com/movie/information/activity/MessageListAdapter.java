/*
 * Renders MessageFragment's conversation list, one row per message summary in the shared list.
 * getView reuses rows through a MessageViewHolder stored as the view tag, then sets the divider
 * layout, the background by status, the avatar, time, display name, unread badge and
 * emoji-rendered text. Avatar loads go through the fragment, and avatar taps go back to it through
 * AvatarClickListener.
 */
package com.movie.information.activity;

import android.content.Context;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.movie.bjmovieinformation.R;
import com.movie.information.emoji.EmojiParser;
import com.movie.information.emoji.EmojiSpanBuilder;
import com.movie.information.chat.MessageListBean;
import com.movie.information.common.DateUtils;

import java.util.ArrayList;

public class MessageListAdapter extends BaseAdapter {
	
	/**
	 * Held by reference from the constructor, so the caller's later edits to the list are what
	 * getCount and getView read.
	 */
	ArrayList<MessageListBean> messages = null;
	private Context context;
	private LayoutInflater inflater;
	final MessageFragment activity;
	/**
	 * Holder of the row currently being bound; it is reassigned on every getView call, so it is
	 * only meaningful within that call.
	 */
	MessageViewHolder holder;

	public MessageListAdapter(MessageFragment activity,Context context, ArrayList messages) {
		this.activity = activity;
		this.context = context;
		this.inflater = LayoutInflater.from(this.context);
		this.messages = messages;
	}
	
	public int getCount() {
		return this.messages.size();
	}

	public Object getItem(int position) {
		return null;
	}

	public long getItemId(int position) {
		return 0;
	}

	public View getView(int position, View convertView, ViewGroup parent) {
		// A new row is inflated without a parent and its views are looked up once; recycled rows
		// get them back from the tag.
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.list_item_message, null);
			holder = new MessageViewHolder(this);
			holder.itemLayout = (LinearLayout) convertView.findViewById(R.id.ll_listitem);
			holder.numLayout = (LinearLayout) convertView.findViewById(R.id.ll_num);
			holder.avatar = (ImageView) convertView.findViewById(R.id.img_url);
			holder.lineTop = (ImageView) convertView.findViewById(R.id.img_lineitme);
			holder.lineBottom = (ImageView) convertView.findViewById(R.id.img_linebottom);
			holder.nameText = (TextView) convertView.findViewById(R.id.tv_name);
			holder.timeText = (TextView) convertView.findViewById(R.id.tv_time);
			holder.numText = (TextView) convertView.findViewById(R.id.tv_num);
			holder.marginTopText = (TextView) convertView.findViewById(R.id.tv_marginTop);
			holder.messageText = (TextView) convertView.findViewById(R.id.tv_message);
			convertView.setTag(holder);
		} else {
			holder = (MessageViewHolder) convertView.getTag();
		}
		
		// The last row shows the top spacer and bottom line instead of the inner divider; e.g.
		// with 5 messages only position 4 takes this branch.
		if (position == (messages.size() -1)) {
			holder.marginTopText.setVisibility(View.VISIBLE);
			holder.lineTop.setVisibility(View.GONE);
			holder.lineBottom.setVisibility(View.VISIBLE);
		} else {
			holder.marginTopText.setVisibility(View.GONE);
			holder.lineTop.setVisibility(View.VISIBLE);
			holder.lineBottom.setVisibility(View.GONE);
		}
		
		// Status "2" and "1" pick the two backgrounds; any other value keeps whatever background
		// the recycled row already had.
		if (messages.get(position).getStatus().equals("2")) {
			holder.itemLayout.setBackgroundResource(R.drawable.item_bg_up);
		} else if (messages.get(position).getStatus().equals("1")) {
			holder.itemLayout.setBackgroundResource(R.drawable.item_bg);
		}
		
		// With no head URL, the row's earlier load is cancelled, its image cleared and the default
		// portrait set as the background.
		if (messages.get(position).getHeadUrl() != null) {
			activity.loadImage(holder.avatar, messages.get(position).getHeadUrl());
		} else {
			activity.loadImage(holder.avatar, null);
			holder.avatar.setImageDrawable(null);
			holder.avatar.setBackgroundResource(R.drawable.icon_jw_portrait);
		}
		// A new listener on each bind ties the tap to this position and replaces the one left by
		// the row's earlier use.
		holder.avatar.setOnClickListener(new AvatarClickListener (this, position));
		
		holder.timeText.setText(DateUtils.getTimeInformationForChat(messages.get(position).getTime()));
		
		// The nickname is shown unless it is null or empty, in which case the user name is used.
		if (messages.get(position).getNickName() != null && (!messages.get(position).getNickName().equals(""))) {
			holder.nameText.setText(messages.get(position).getNickName());
		} else {
			holder.nameText.setText(messages.get(position).getUserName());
		}
		
		// A count above zero shows the badge with the number; zero or less hides the badge and
		// resets its text to 0.
		if (messages.get(position).getUnreadCount() > 0) {
			holder.numLayout.setVisibility(View.VISIBLE);
			holder.numText.setText(messages.get(position).getUnreadCount() + "");
			holder.numText.setText(messages.get(position).getUnreadCount() + "");
		} else {
			holder.numLayout.setVisibility(View.GONE);
			holder.numText.setText("0");
		}
		
		// The raw message goes through the emoji parser, and the span builder turns that output
		// into the SpannableString that is displayed.
		String message = messages.get(position).getMessage();
		EmojiParser parser = EmojiParser.getInstance(context);
		String spannableMessage = parser.parse(message);
		SpannableString spannable = EmojiSpanBuilder.build(context, spannableMessage);
		holder.messageText.setText(spannable);
		return convertView;
	}

}

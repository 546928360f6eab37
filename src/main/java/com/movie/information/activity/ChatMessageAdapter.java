/*
 * Binds a list of chat messages to rows of one layout that contains both a right-side and a
 * left-side message block; direction "1" shows the right block, any other value the left. Within a
 * block the message type chooses text with emoji spans, image, card or voice clip. Rows are
 * recycled, so every bind re-applies visibilities and click listeners. Listeners receive the
 * adapter and the row position and reach into its messages and the activity's fields (image
 * loader, playback state, viewer intent), so playback and viewer state are shared through the
 * activity.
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
import com.movie.information.chat.ChatMessage2;
import com.movie.information.common.DateUtils;
import com.movie.information.common.MLog;
import com.movie.information.common.Utils;

import java.util.ArrayList;
import java.util.List;

public class ChatMessageAdapter extends BaseAdapter {

	/**
	 * Replaced by the constructor's list; getCount, getView and the click listeners all index into
	 * it by position.
	 */
	List<ChatMessage2> messages = new ArrayList<ChatMessage2>();
	private LayoutInflater inflater;
	Context context;
	final ChatTemporaryActivity activity;
	/**
	 * Loading listener passed as the last argument to every displayImage call, so each URI fades
	 * in on its first display only; the display options come from activity.displayOptions.
	 */
	private ImageLoadingListener displayOptions = new ChatImageDisplayListener();

	/**
	 * The raw List is stored as is, not copied, so it must hold ChatMessage2 entries and the
	 * caller's later changes are what the adapter reads.
	 */
	public ChatMessageAdapter(ChatTemporaryActivity activity_, Context context_, List list) {
		activity = activity_;
		context = context_;
		inflater = LayoutInflater.from(context_);
		messages = list;
	}

	@Override
	public int getCount() {
		return messages.size();
	}

	@Override
	public Object getItem(int pos) {
		Object result = null;
		// Out-of-range positions give null instead of throwing: with 3 messages, pos -1 or 3
		// return null and 0 to 2 return the message.
		if (pos >= 0 && pos <= getCount() - 1) {
			result = messages.get(pos);
		}
		return result;
	}

	@Override
	public long getItemId(int pos) {
		// Ids are positions, so an id moves to another message when entries are inserted or
		// removed before it.
		return pos;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		ChatViewHolder viewHolder = null;
		// Inflation and the view lookups run only for a new row; the holder is stored as the row's
		// tag so a recycled row skips every findViewById.
		if (convertView == null) {
			viewHolder = new ChatViewHolder(this);
			convertView = inflater.inflate(R.layout.chatting_item_to, null);
			viewHolder.contentText = (TextView) convertView.findViewById(R.id.content);
			viewHolder.leftContentText = (TextView) convertView.findViewById(R.id.content_left);
			viewHolder.timeText = (TextView) convertView.findViewById(R.id.chatting_time_tv);
			viewHolder.leftAvatar = (ImageView) convertView.findViewById(R.id.user_logo_iv_left);
			viewHolder.avatar = (ImageView) convertView.findViewById(R.id.user_logo_iv);

			viewHolder.messageLayout = (RelativeLayout) convertView.findViewById(R.id.rl_message);
			viewHolder.leftMessageLayout = (RelativeLayout) convertView
					.findViewById(R.id.rl_message_left);
			viewHolder.sendStateLayout = (FrameLayout) convertView
					.findViewById(R.id.fl_send_state);
			viewHolder.loadingLayout = (LinearLayout) convertView
					.findViewById(R.id.chat_loading);
			viewHolder.sendFailText = (TextView) convertView.findViewById(R.id.tv_sendFail);

			viewHolder.leftImageContent = (ImageView) convertView.findViewById(R.id.img_content_left);
			viewHolder.imageContent = (ImageView) convertView.findViewById(R.id.img_content);
			
			viewHolder.contentLayout = (RelativeLayout) convertView.findViewById(R.id.rl_content);
			viewHolder.cardImage = (ImageView) convertView.findViewById(R.id.img_card_url);
			viewHolder.cardName = (TextView) convertView.findViewById(R.id.tv_card_name);
			
			viewHolder.leftContentLayout = (RelativeLayout) convertView
					.findViewById(R.id.rl_content_left);
			viewHolder.leftCardImage = (ImageView) convertView
					.findViewById(R.id.img_card_url_left);
			viewHolder.leftCardName = (TextView) convertView
					.findViewById(R.id.tv_card_name_left);

			viewHolder.privateMessageLayout = (RelativeLayout) convertView.findViewById(R.id.private_message_content);
			viewHolder.privateMessageBackground = (RelativeLayout) convertView.findViewById(R.id.private_message_content_);
			
			viewHolder.recordLayout = (RelativeLayout) convertView
					.findViewById(R.id.rl_record);
			viewHolder.recordText = (TextView) convertView
					.findViewById(R.id.tv_record);
			viewHolder.recordImage = (ImageView) convertView
					.findViewById(R.id.img_record);
			viewHolder.leftRecordLayout = (RelativeLayout) convertView
					.findViewById(R.id.rl_record_left);
			viewHolder.leftRecordText = (TextView) convertView
					.findViewById(R.id.tv_record_left);
			viewHolder.leftRecordImage = (ImageView) convertView
					.findViewById(R.id.img_record_left);
			convertView.setTag(viewHolder);
		} else {
			viewHolder = (ChatViewHolder) convertView.getTag();
		}

		// The direction must be non-null; "1" shows the right block and hides the left, any other
		// string takes the left branch.
		if (messages.get(position).getDirection().equals("1")) {// /right

			viewHolder.leftMessageLayout.setVisibility(View.GONE);
			viewHolder.messageLayout.setVisibility(View.VISIBLE);
			
			viewHolder.contentText.setTag(messages.get(position).getMessage());
			
			// Send state drives the right-side status area: null hides time and status, "-1" shows
			// the loading indicator, "-2" shows the failure text, and any other value shows the
			// time.
			if(messages.get(position).getSendState() != null){
				if(messages.get(position).getSendState().equals("-1")){
					viewHolder.timeText.setVisibility(View.GONE);
					viewHolder.sendStateLayout.setVisibility(View.VISIBLE);
					viewHolder.loadingLayout.setVisibility(View.VISIBLE);
					viewHolder.sendFailText.setVisibility(View.GONE);
				}else if(messages.get(position).getSendState().equals("-2")){
					viewHolder.timeText.setVisibility(View.GONE);
					viewHolder.sendStateLayout.setVisibility(View.VISIBLE);
					viewHolder.loadingLayout.setVisibility(View.GONE);
					viewHolder.sendFailText.setVisibility(View.VISIBLE);
				}else {
					viewHolder.timeText.setVisibility(View.VISIBLE);
					viewHolder.sendStateLayout.setVisibility(View.GONE);
					viewHolder.loadingLayout.setVisibility(View.GONE);
					viewHolder.sendFailText.setVisibility(View.GONE);
				}
			}else{
				viewHolder.timeText.setVisibility(View.GONE);
				viewHolder.sendStateLayout.setVisibility(View.GONE);
				viewHolder.loadingLayout.setVisibility(View.GONE);
				viewHolder.sendFailText.setVisibility(View.GONE);
			}
			
			
			// Without a stored head URL no load starts and the portrait drawable is set as the
			// avatar's background.
			if(Utils.getHeadUrl(context) != null){
				activity.imageLoader.displayImage(Utils.getHeadUrl(context), viewHolder.avatar,activity.displayOptions,displayOptions);
			}else{
				viewHolder.avatar.setBackgroundResource(R.drawable.icon_jw_portrait);
			}
			// Listeners are recreated on every bind so the captured position matches the message
			// this recycled row now shows.
			viewHolder.avatar.setOnClickListener(new ChatAvatarClickListener(this, position));
			
			// Right-side types: "1" text, "3" image, "4" card, "2" voice clip; each branch shows
			// its own content view and hides the other three, and this first test needs a non-null
			// type.
			if(messages.get(position).getType().equals("1")){
				
				viewHolder.privateMessageBackground.setBackgroundResource(R.drawable.icon_jw_chatting_to_bg_nor);
				
				viewHolder.contentLayout.setVisibility(View.GONE);
				viewHolder.imageContent.setVisibility(View.GONE);
				viewHolder.contentText.setVisibility(View.VISIBLE);
				viewHolder.recordLayout.setVisibility(View.GONE);
				
				// Text goes through two passes: EmojiParser rewrites the message, then
				// EmojiSpanBuilder turns the result into the SpannableString set on the view.
				String content = EmojiParser.getInstance(context).parse(
						messages.get(position).getMessage());
				SpannableString spannable = EmojiSpanBuilder.build(
						context, content);
				viewHolder.contentText.setText(spannable);
				Utils.setLinkClick(context, activity.rootView, viewHolder.contentText, true);
			}else if(messages.get(position).getType().equals("3")){
				
				// Image rows use a color resource as background instead of the bubble drawable the
				// other types set.
				viewHolder.privateMessageBackground.setBackgroundResource(R.color.transplant);
				
				viewHolder.contentLayout.setVisibility(View.GONE);
				viewHolder.imageContent.setVisibility(View.VISIBLE);
				viewHolder.contentText.setVisibility(View.GONE);
				viewHolder.recordLayout.setVisibility(View.GONE);
				// A null image message shows the loader's placeholder and cancels any earlier load.
				activity.asyncLoadImageBigList(viewHolder.imageContent, messages.get(position).getMessage());
				viewHolder.imageContent.setOnClickListener(new ChatTemporaryImageClickListener(this, position));
			}else if(messages.get(position).getType() != null && messages.get(position).getType().equals("4")){
				
				viewHolder.privateMessageBackground.setBackgroundResource(R.drawable.icon_jw_chatting_to_bg_nor);
				
				viewHolder.contentLayout.setVisibility(View.VISIBLE);
				viewHolder.imageContent.setVisibility(View.GONE);
				viewHolder.contentText.setVisibility(View.GONE);
				viewHolder.recordLayout.setVisibility(View.GONE);
				
				// Own card rows always show the fixed label, with the card image loaded from the
				// message's head URL.
				viewHolder.cardName.setText("我的名片");
				activity.imageLoader.displayImage(messages.get(position).getHeadUrl(), viewHolder.cardImage,activity.displayOptions,displayOptions);
				viewHolder.contentLayout.setOnClickListener(new ChatCardClickListener(this, position));
			}else if(messages.get(position).getType() != null && messages.get(position).getType().equals("2")){
				
				viewHolder.privateMessageBackground.setBackgroundResource(R.drawable.icon_jw_chatting_to_bg_nor);
				
				viewHolder.contentLayout.setVisibility(View.GONE);
				viewHolder.imageContent.setVisibility(View.GONE);
				viewHolder.contentText.setVisibility(View.GONE);
				viewHolder.recordLayout.setVisibility(View.VISIBLE);
				viewHolder.recordImage
						.setImageResource(R.drawable.icon_record_right03);
				// Duration is shown as its text plus "s", e.g. a duration of 12 gives "12s".
				viewHolder.recordText
						.setText(new StringBuilder(String.valueOf(messages.get(
								position).getDuration())).append("s").toString());
				MLog.i("MMMM", "mData.get(position).getMessage() = " + messages.get(position).getMessage());
				// The holder goes to the listener so a click can install the animation in this
				// row's record image.
				viewHolder.recordLayout.setOnClickListener(new ChatRecordClickListener(this, position, viewHolder));
			}

		} else {

			// Left rows always show the time, unlike right rows where the send state decides.
			viewHolder.timeText.setVisibility(View.VISIBLE);
			viewHolder.leftMessageLayout.setVisibility(View.VISIBLE);
			viewHolder.messageLayout.setVisibility(View.GONE);
			viewHolder.leftContentText.setTag(messages.get(position).getMessage());
			
			// The friend avatar, like the left card image, is loaded from the message's head URL.
			activity.imageLoader.displayImage(messages.get(position).getHeadUrl(), viewHolder.leftAvatar,activity.displayOptions,displayOptions);
			viewHolder.leftAvatar.setOnClickListener(new ChatLeftAvatarClickListener(this, position));

			// A null type or "1" falls to the text branch below; "3", "4" and "2" choose image,
			// card and voice, and any other type matches no inner branch.
			if(messages.get(position).getType() != null && !messages.get(position).getType().equals("1")){
				if(messages.get(position).getType() != null && messages.get(position).getType().equals("3")){
					
					viewHolder.leftContentLayout.setVisibility(View.GONE);
					
					// On this side backgrounds are set on privateMessageLayout, while the right
					// side sets them on privateMessageBackground.
					viewHolder.privateMessageLayout.setBackgroundResource(R.color.transplant);
					
					viewHolder.leftImageContent.setVisibility(View.VISIBLE);
					viewHolder.leftContentText.setVisibility(View.GONE);
					viewHolder.leftRecordLayout.setVisibility(View.GONE);

					activity.asyncLoadImageBigList(viewHolder.leftImageContent, messages.get(position).getMessage());
					viewHolder.leftImageContent
							.setOnClickListener(new ChatLeftImageClickListener(this, position));
				}else if(messages.get(position).getType() != null && messages.get(position).getType().equals("4")){
					
					viewHolder.privateMessageLayout.setBackgroundResource(R.drawable.icon_jw_chatting_from_bg_nor);
					
					viewHolder.leftContentLayout.setVisibility(View.VISIBLE);
					viewHolder.leftImageContent.setVisibility(View.GONE);
					viewHolder.leftContentText.setVisibility(View.GONE);
					viewHolder.leftRecordLayout.setVisibility(View.GONE);

					// The left card is labelled with the name currently shown in the activity's
					// name view, not with data from the message.
					viewHolder.leftCardName.setText(activity.nameText.getText().toString());
					activity.imageLoader.displayImage(messages.get(position).getHeadUrl(), viewHolder.leftCardImage,activity.displayOptions,displayOptions);
					viewHolder.leftContentLayout.setOnClickListener(new ChatLeftCardClickListener(this, position));
				}else if(messages.get(position).getType() != null && messages.get(position).getType().equals("2")){
					
					viewHolder.privateMessageLayout.setBackgroundResource(R.drawable.icon_jw_chatting_from_bg_nor);
					
					viewHolder.leftContentLayout.setVisibility(View.GONE);
					viewHolder.leftImageContent.setVisibility(View.GONE);
					viewHolder.leftContentText.setVisibility(View.GONE);
					viewHolder.leftRecordLayout.setVisibility(View.VISIBLE);
					viewHolder.leftRecordImage
							.setImageResource(R.drawable.icon_record_left03);
					viewHolder.leftRecordText
							.setText(new StringBuilder(String.valueOf(messages
									.get(position).getDuration())).append("s").toString());
					MLog.i("MMMM", "mData.get(position).getMessage() = " + messages.get(position).getMessage());
					// The left-side listener animates leftRecordImage with the left-facing
					// animation instead of recordImage.
					viewHolder.leftRecordLayout.setOnClickListener(new ChatLeftRecordClickListener(this, position, viewHolder));
				}
			}else{

				viewHolder.privateMessageLayout.setBackgroundResource(R.drawable.icon_jw_chatting_from_bg_nor);
				
				viewHolder.leftContentLayout.setVisibility(View.GONE);
				viewHolder.leftImageContent.setVisibility(View.GONE);
				viewHolder.leftContentText.setVisibility(View.VISIBLE);
				
				viewHolder.leftRecordLayout.setVisibility(View.GONE);
				String content = EmojiParser.getInstance(context).parse(
						messages.get(position).getMessage());
				SpannableString spannable = EmojiSpanBuilder.build(
						context, content);
				viewHolder.leftContentText.setText(spannable);
				Utils.setLinkClick(context, activity.rootView, viewHolder.leftContentText, true);
			}
		}

		// Set for every row whatever block or send state is showing; DateUtils formats the message
		// time for the chat.
		viewHolder.timeText.setText(DateUtils.getTimeInformationForChat(messages
				.get(position).getTime()));
		return convertView;
	}

}

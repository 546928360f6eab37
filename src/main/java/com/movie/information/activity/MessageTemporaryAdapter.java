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

import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.movie.bjmovieinformation.R;
import com.movie.information.emoji.EmojiParser;
import com.movie.information.emoji.EmojiSpanBuilder;
import com.movie.information.chat.MessageTemporaryBean;
import com.movie.information.common.DateUtils;
import com.movie.information.common.MLog;
import com.movie.information.common.Utils;

import java.util.ArrayList;

/**
 * Row adapter over the list it was given, which is kept as is and not copied. Changes to that list
 * need notifyDataSetChanged to appear.
 */
public class MessageTemporaryAdapter extends BaseAdapter{
	private Context context;
	private LayoutInflater inflater;
	ArrayList<MessageTemporaryBean> messages;
	private ImageLoadingListener imageListener=new FadeInImageLoadingListener();
	MessageTemporaryViewHolder holder;
	
	final MessageTemporaryActivity activity;

   public MessageTemporaryAdapter(MessageTemporaryActivity activity, Context con,ArrayList msgs) {
	   super();
      this.activity = activity;
		this.context = con;
		inflater = LayoutInflater.from(context);
		messages=msgs;
	}

	@Override
	public int getCount() {
		return messages.size();
	}

	@Override
	public Object getItem(int position) {
		return null;
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		
		// Inflates only when no recycled row is offered. A recycled row carries its holder in the
		// tag, so the view lookups run once per row view.
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.list_item_messagetemporary,
					null);
			
			holder = new MessageTemporaryViewHolder(this);
			holder.icon = (ImageView) convertView.findViewById(R.id.img_url);
			holder.unreadLayout = (LinearLayout) convertView.findViewById(R.id.ll_num);
			holder.nameView = (TextView) convertView.findViewById(R.id.tv_name);
			holder.timeView = (TextView) convertView.findViewById(R.id.tv_time);
			holder.unreadView = (TextView) convertView.findViewById(R.id.tv_num);
			holder.messageView = (TextView) convertView.findViewById(R.id.tv_message);
			convertView.setTag(holder);
		} else {
			holder = (MessageTemporaryViewHolder) convertView.getTag();
		}
		
		
		 // Kind "2" rows pass their image URL to activity.imageLoader with the shared listener.
		 // Their icon also becomes a delete trigger for that entry. Kind is null-checked before
		 // equals.
		 if(messages.get(position).getKind()!=null && messages.get(position).getKind().equals("2")){
    		activity.imageLoader.displayImage(messages.get(position).getImgUrl(),
    				holder.icon, activity.displayOptions, imageListener);
    		holder.icon.setOnClickListener(new MessageItemClickListener(this, position));
    	}else{
	   	       // No image URL here: the loader clears a recycled row's picture, and the icon stops
	   	       // taking clicks for that row's listener.
	   	       activity.imageLoader.displayImage(null, holder.icon, activity.displayOptions);
	   	       holder.icon.setClickable(false);
	   	       // Kind "1" rows with a non-empty type map "1" to "18" onto category icons. Any
	   	       // other type, kind or empty type gets the default icon.
	   	       final String type = messages.get(position).getType();
	   	       if("1".equals(messages.get(position).getKind())&&!Utils.isEmpty(type)){
	   	    	   if(type.equals("1")){
	 	    	      //招聘
	   	    		   holder.icon.setBackgroundResource(R.drawable.icon_recruit);
	 	    	   }else if(type.equals("2")){
	 	    	       //设备
	 	    		   holder.icon.setBackgroundResource(R.drawable.icon_equipment);
	 	    	   }else if(type.equals("3")){
	 	    	       //人才
	 	    		   holder.icon.setBackgroundResource(R.drawable.icon_talent); 
	 	    	   }else if(type.equals("4")){
	 	    	       //表演
	 	    		   holder.icon.setBackgroundResource(R.drawable.icon_play);
	 	    	   }else if(type.equals("5")){
	 	    	       //影视外景
	 	    		   holder.icon.setBackgroundResource(R.drawable.icon_scene);
	 	    	   }else if(type.equals("6")){
	 	    	       //影视内景
	 	    		   holder.icon.setBackgroundResource(R.drawable.icon_studio);
	 	    	   }else if(type.equals("7")){
	 	    	       //服装道具
	 	    		   holder.icon.setBackgroundResource(R.drawable.icon_clothing);
	 	    	   }else if(type.equals("8")){
	 	    	       //道具制作
	 	    		   holder.icon.setBackgroundResource(R.drawable.icon_propt);
	 	    	   }else if(type.equals("9")){
	 	    	       //交通工具
	 	    		   holder.icon.setBackgroundResource(R.drawable.icon_vehicle);
	 	    	   }else if(type.equals("10")){
	 	    	       //住宿
	 	    		   holder.icon.setBackgroundResource(R.drawable.icon_hotel);
	 	    	   }else if(type.equals("11")){
	 	    	       //快餐
	 	    		   holder.icon.setBackgroundResource(R.drawable.icon_fastfood);
	 	    	   }else if(type.equals("12")){
	 	    	       //保险
	 	    		   holder.icon.setBackgroundResource(R.drawable.icon_insurance);
	 	    	   }else if(type.equals("13")){
	 	    	       //后期制作
	 	    		   holder.icon.setBackgroundResource(R.drawable.icon_postproduction);
	 	    	   }else if(type.equals("14")){
	 	    	       //录音棚
	 	    		   holder.icon.setBackgroundResource(R.drawable.icon_recordingstudio);
	 	    	   }else if(type.equals("15")){
	 	    	       //媒体
	 	    		   holder.icon.setBackgroundResource(R.drawable.icon_media);
	 	    	   }else if(type.equals("16")){
	 	    	       //投资
	 	    		   holder.icon.setBackgroundResource(R.drawable.icon_investment);
	 	    	   }else if(type.equals("17")){
	 	    	       //新闻
	 	    		   holder.icon.setBackgroundResource(R.drawable.icon_news);
	 	    	   }else if(type.equals("18")){
	 	    	       //校培
	 	    		   holder.icon.setBackgroundResource(R.drawable.icon_training);
	 	    	   }else{
	 	    		  holder.icon.setBackgroundResource(R.drawable.friend_icon_default);
	 	    	   }
	   	       }else{
	   	    	   holder.icon.setBackgroundResource(R.drawable.friend_icon_default);
	   	       }


    	}


      // Time is formatted by DateUtils for chat display; the name is shown as stored.
      holder.timeView.setText(DateUtils.getTimeInformationForChat(messages.get(position).getTime()));
       holder.nameView.setText(messages.get(position).getName());
       // The badge appears only for a positive unread count; otherwise it is hidden and reset to
       // "0", since rows are recycled.
       int number  = messages.get(position).getUnreadCount();
      if(number>0){
    	  holder.unreadLayout.setVisibility(View.VISIBLE);
      	holder.unreadView.setText(""+messages.get(position).getUnreadCount());
      	holder.unreadView.setText(""+messages.get(position).getUnreadCount());
      }else{
    	  holder.unreadLayout.setVisibility(View.GONE);
    	  holder.unreadView.setText("0");
      }
       
       
       MLog.i("MQTT", "listItems.get(position).getMessage() = "+ messages.get(position).getMessage());

   	// 将表情标签转换成表情
		EmojiParser mEmojiParser = EmojiParser.getInstance(activity.context);

		// Emoji tags are parsed first, and the result is then turned into a span. Both steps use
		// the activity context.
		String parserMonitorContent = mEmojiParser.parse(messages.get(position).getMessage());
		SpannableString spannableContent = EmojiSpanBuilder.build(activity.context, parserMonitorContent);
       
       
		holder.messageView.setText(spannableContent);
		
		return convertView;
	}





	
}

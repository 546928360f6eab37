/*
 * Binds topic-list rows from the static CommunityDetailActivity.topicList, which both getCount and
 * getView read on every call, so the activity must fill or replace that list and notify the
 * adapter before changes show. getView reuses row views through a TopicViewHolder kept in each
 * view's tag. It then sets the avatar, the emoji-rendered title, the author, a relative time, the
 * comment count and three flag icons for that position. When type is "14", fixed anonymous values
 * replace the avatar and name. Avatars load through the shared ImageLoader with memory and disk
 * caching.
 */
package com.movie.information.adapter;

import android.content.Context;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.movie.bjmovieinformation.R;
import com.movie.information.activity.CommunityDetailActivity;
import com.movie.information.emoji.EmojiParser;
import com.movie.information.emoji.EmojiSpanBuilder;
import com.movie.information.bean.CommunityTopicListBean;
import com.movie.information.common.DateUtils;
import com.movie.information.view.CircleImageView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

public class CommunityTopicAdapter extends BaseAdapter {   
    /**
     * Formats the epoch time into text for DateUtils.getTimeInformation. SimpleDateFormat is not
     * thread-safe, and it is only touched inside getView.
     */
    SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
	private ArrayList<CommunityTopicListBean> topics;
	private LayoutInflater inflater;
	protected ImageLoader imageLoader;
	private Context context;
	protected DisplayImageOptions displayOptions;
    /**
     * Reassigned to the current row's holder on every getView call, so it carries nothing from one
     * call to the next.
     */
    TopicViewHolder holder;
    private String type;
	

	/**
	 * Initialises the ImageLoader singleton with its default configuration, then builds display
	 * options that cache loaded avatars in memory and on disk.
	 */
	public CommunityTopicAdapter(Context c, String type)  {
		context = c;
		this.type = type;
		inflater = LayoutInflater.from(context);
		imageLoader = ImageLoader.getInstance();
		imageLoader.init(ImageLoaderConfiguration.createDefault(context));
		DisplayImageOptions.Builder optionsBuilder = new DisplayImageOptions.Builder();
		optionsBuilder.cacheInMemory(true);
		optionsBuilder.cacheOnDisk(true);
		displayOptions = optionsBuilder.build();
	}

	@Override
	public int getCount() {
		// Returns 0 when the static list is null or empty, so in that case no row is ever
		// requested from getView.
		return (CommunityDetailActivity.topicList != null && !CommunityDetailActivity.topicList.isEmpty()) ? CommunityDetailActivity.topicList
				.size() : 0;
	}

	@Override
	public Object getItem(int position) {
		// Returns null for every position, because getView reads row data straight from the static
		// list.
		return null;
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		if (convertView == null) {
			// Inflated with a null parent, so the inflater does not apply the root layout params
			// from the XML.
			convertView = inflater.inflate(R.layout.list_item_topic_detail, null);
			holder = new TopicViewHolder();

			holder.backgroundView = (TextView) convertView.findViewById(R.id.item_bg);
			holder.avatarView = (CircleImageView) convertView.findViewById(R.id.img_url);
			holder.titleView = (TextView) convertView.findViewById(R.id.item_title);
			holder.nameView = (TextView) convertView.findViewById(R.id.item_name);
			holder.timeView = (TextView) convertView.findViewById(R.id.item_time);
			holder.countView = (TextView) convertView.findViewById(R.id.item_num);
			holder.topIconView = (ImageView) convertView.findViewById(R.id.item_title_top);
			holder.titleImageView = (ImageView) convertView.findViewById(R.id.item_title_image);
			holder.pickIconView = (ImageView) convertView.findViewById(R.id.item_title_jing);

			convertView.setTag(holder);
		} else {
			holder = (TopicViewHolder) convertView.getTag();
		}
			
		// Only the first row shows the background strip. The else branch matters because a
		// recycled view may have had it visible.
		if(position == 0) {
			holder.backgroundView.setVisibility(View.VISIBLE);
		} else {
			holder.backgroundView.setVisibility(View.GONE);
		}
		
		// Re-read on each call so rows follow the current static list. position must be below its
		// size, which getCount ensures as long as the list is not changed between the count and
		// the bind.
		topics = CommunityDetailActivity.topicList;
		
		// type "14" hides the author's identity
		if(type != null && type.equals("14")) {
			holder.avatarView.setImageResource(R.drawable.icon_anonymous_head);
		} else {
			holder.avatarView.setVisibility(View.VISIBLE);
			// A null or empty URL falls back to square_bg, so a recycled view does not keep
			// another row's avatar.
			if (topics.get(position).getImageUrl() != null && topics.get(position).getImageUrl().length() > 0) {
				imageLoader.displayImage(topics.get(position).getImageUrl(), holder.avatarView, displayOptions);
			} else {
				holder.avatarView.setImageResource(R.drawable.square_bg);
			}
		}
		
		if (topics.get(position).getTitle() != null && topics.get(position).getTitle().length() > 0) {
			String text = null;
			// The parser's output becomes a SpannableString through EmojiSpanBuilder before it is
			// shown.
			text = EmojiParser.getInstance(context).parse(topics.get(position).getTitle());
			SpannableString spannableString = EmojiSpanBuilder.build(context, text);
			holder.titleView.setText(spannableString);
		} else {
			holder.titleView.setText("");
		}
		
		if(type != null && type.equals("14")) {
			holder.nameView.setText("匿名");
		} else if (topics.get(position).getAuthor() != null && topics.get(position).getAuthor().length() > 0) {
			holder.nameView.setText(topics.get(position).getAuthor());
		} else {
			holder.nameView.setText("");
		}
		
		if (topics.get(position).getTime() != null && topics.get(position).getTime().length() > 0) {
			// time is given in seconds
			long dateLong = Long.valueOf(topics.get(position).getTime());
			// Multiplying by 1000 turns the seconds into the milliseconds Date expects; for
			// example, 90 becomes 90000. Text that is not a number makes Long.valueOf on the line
			// above throw NumberFormatException out of getView.
			String time = DateUtils.getTimeInformation(dateFormat.format(new Date(dateLong*1000)));
			holder.timeView.setText(time);
		} else {
			holder.timeView.setText("");
		}
		
		if (topics.get(position).getComment() != null && topics.get(position).getComment().length() > 0) {
			holder.countView.setText(topics.get(position).getComment());
		} else {
			holder.countView.setText("");
		}
		
		// A flag counts as set only when it equals "1". A null or any other value hides the icon,
		// and both branches set visibility because views are recycled.
		if (topics.get(position).getTop() != null && topics.get(position).getTop().equals("1")) {
			holder.topIconView.setVisibility(View.VISIBLE);
		} else {
			holder.topIconView.setVisibility(View.GONE);
		}
		
		if (topics.get(position).getShow() != null && topics.get(position).getShow().equals("1")) {
			holder.titleImageView.setVisibility(View.VISIBLE);
		} else {
			holder.titleImageView.setVisibility(View.GONE);
		}
		
		if (topics.get(position).getPick() != null && topics.get(position).getPick().equals("1")) {
			holder.pickIconView.setVisibility(View.VISIBLE);
		} else {
			holder.pickIconView.setVisibility(View.GONE);
		}
		return convertView;
	}
}

/*
 * Renders the user's own topic list from the static CommunityMineTopicActivity.topics. Each row
 * shows an avatar, a title and comment text with emoji rendering, the author, a relative time, and
 * top, image and pick badges. Rows on plate "14" are shown anonymously, with a fixed head icon and
 * "匿名" in place of the author. getCount and getView read the same static list, so any change to it
 * needs notifyDataSetChanged before the next draw.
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
import com.movie.information.activity.CommunityMineTopicActivity;
import com.movie.information.emoji.EmojiParser;
import com.movie.information.emoji.EmojiSpanBuilder;
import com.movie.information.bean.CommunityTopicMineBean;
import com.movie.information.common.DateUtils;
import com.movie.information.view.CircleImageView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;

public class CommunityMineTopicAdapter extends BaseAdapter {

	private Context context;


	/**
	 * One formatter per adapter. Its pattern fixes the string form that is handed to
	 * DateUtils.getTimeInformation.
	 */
	SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
	private ArrayList<CommunityTopicMineBean> topics;

	private LayoutInflater inflater;


	protected ImageLoader imageLoader;
	protected DisplayImageOptions displayOptions;
	private DisplayImageOptions.Builder optionsBuilder;
	/**
	 * Holder of the row being bound; it is overwritten on each getView call.
	 */
	CommunityMineTopicViewHolder holder;
	public CommunityMineTopicAdapter(Context context,
			ArrayList<CommunityTopicMineBean> mTopics) {
		super();
		this.context = context;

		inflater = LayoutInflater.from(this.context);


		imageLoader = ImageLoader.getInstance();
		// Re-initialises the shared ImageLoader singleton with defaults whenever this adapter is
		// built.
		imageLoader.init(ImageLoaderConfiguration.createDefault(this.context));

		optionsBuilder = new DisplayImageOptions.Builder();
		// Caching in memory and on disk lets scrolling back reuse loaded avatars.
		optionsBuilder.cacheInMemory(true);
		optionsBuilder.cacheOnDisk(true);
		displayOptions = optionsBuilder.build();

	}

	@Override
	public int getCount() {
		// A null list and an empty list both give zero rows.
		if (CommunityMineTopicActivity.topics != null && !CommunityMineTopicActivity.topics.isEmpty()) {
			return CommunityMineTopicActivity.topics.size();
		} else {
			return 0;
		}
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

		if (convertView == null) {
			convertView = inflater.inflate(
					R.layout.list_item_topic_mine_detail, null);
			holder = new CommunityMineTopicViewHolder(this);

			holder.backgroundView = (TextView)convertView.findViewById(R.id.item_bg);
			holder.imageView = (CircleImageView)convertView
					.findViewById(R.id.img_url);
			holder.titleView = (TextView)convertView.findViewById(R.id.item_title);
			holder.nameView = (TextView)convertView.findViewById(R.id.item_name);
			holder.timeView = (TextView)convertView.findViewById(R.id.item_time);
			holder.countView = (TextView)convertView.findViewById(R.id.item_num);
			holder.topView = (ImageView)convertView.findViewById(R.id.item_title_top);
			holder.imageTagView = (ImageView)convertView.findViewById(R.id.item_title_image);
			holder.pickView = (ImageView)convertView.findViewById(R.id.item_title_jing);
			convertView.setTag(holder);
		} else {
			holder = (CommunityMineTopicViewHolder) convertView.getTag();
		}
		// Both branches hide the background strip, so it is hidden on every row, the first
		// included.
		if (position == 0) {
			holder.backgroundView.setVisibility(View.GONE);
		} else {
			holder.backgroundView.setVisibility(View.GONE);
		}

		topics = CommunityMineTopicActivity.topics;
		String plateId = topics.get(position).getPlateId();
		// Plate "14" replaces the avatar with the anonymous head. A null plateId takes the normal
		// path, where an empty URL shows square_bg and replaces any recycled image.
		if(plateId != null && plateId.equals("14"))
		{
			holder.imageView.setImageResource(R.drawable.icon_anonymous_head);
		}else {
		if (topics.get(position).getImageUrl() != null
				&& topics.get(position).getImageUrl().length() > 0) {

			imageLoader.displayImage(topics.get(position).getImageUrl(),holder.imageView,displayOptions);
		} else {
			holder.imageView.setImageResource(R.drawable.square_bg);
		}
	    }

		if (topics.get(position).getTitle() != null
				&& topics.get(position).getTitle().length() > 0) {
			// The title goes through EmojiParser.parse and then EmojiSpanBuilder.build, so emoji
			// codes in the text render as spans in the TextView.
			EmojiParser mParser = EmojiParser.getInstance(context);
            String tmpstr = mParser.parse(topics.get(position).getTitle());
            SpannableString spanText = EmojiSpanBuilder.build(context,tmpstr);
			holder.titleView.setText(spanText);
		} else {
			holder.titleView.setText("");
		}
		// The same plate "14" check hides the author behind "匿名"; other rows show the author or
		// blank text.
		if(plateId != null && plateId.equals("14"))
		{
			holder.nameView.setText("匿名");
		}else {
		if (topics.get(position).getAuthor() != null
				&& topics.get(position).getAuthor().length() > 0) {
			holder.nameView.setText(topics.get(position).getAuthor());
		} else {
			holder.nameView.setText("");
		}
		}
		if (topics.get(position).getTime() != null
				&& topics.get(position).getTime().length() > 0) {
			// The time must be whole seconds since the epoch written as decimal digits; it is
			// scaled to milliseconds, so 90 becomes 90000. A non-numeric value throws
			// NumberFormatException here.
			long lm = Long.valueOf(topics.get(position).getTime());
			String newTime = dateFormat
					.format(new java.util.Date(lm * 1000));
			newTime = DateUtils.getTimeInformation(newTime);
			holder.timeView.setText(newTime);
		} else {
			holder.timeView.setText("");
		}
		// countView holds the comment text, not a number, and gets the same emoji rendering as the
		// title.
		if (topics.get(position).getComment() != null
				&& topics.get(position).getComment().length() > 0) {

			EmojiParser mParser = EmojiParser.getInstance(context);
            String tmpstr = mParser.parse(topics.get(position).getComment());
            SpannableString spanText = EmojiSpanBuilder.build(context,tmpstr);
			holder.countView.setText(spanText);

		} else {
			holder.countView.setText("");
		}
		// Each badge shows only for the exact string "1"; null, "0" or any other value hides it.
		// Every branch sets visibility, so a recycled row never keeps a stale badge.
		if (topics.get(position).getTop() != null
				&& topics.get(position).getTop().equals("1")) {

			holder.topView.setVisibility(View.VISIBLE);
		} else {

			holder.topView.setVisibility(View.GONE);
		}
		if (topics.get(position).getShow() != null
				&& topics.get(position).getShow().equals("1")) {

			holder.imageTagView.setVisibility(View.VISIBLE);
		} else {

			holder.imageTagView.setVisibility(View.GONE);
		}
		if (topics.get(position).getPick() != null
				&& topics.get(position).getPick().equals("1")) {

			holder.pickView.setVisibility(View.VISIBLE);
		} else {

			holder.pickView.setVisibility(View.GONE);
		}

		return convertView;
	}

}

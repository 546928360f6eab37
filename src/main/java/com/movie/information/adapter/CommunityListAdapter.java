/*
 * Renders the community board list from the static TabHost2Activity.communityList. getCount and
 * getView both read that shared list, so whoever changes it must call notifyDataSetChanged before
 * the next draw, or positions can run past its end. Each row loads its image through the
 * ImageLoader singleton with memory and disk caching. Missing fields fall back to blank text or
 * bare labels, and the bottom tag appears only on the last row.
 */
package com.movie.information.adapter;

import android.content.Context;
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
import com.movie.information.activity.TabHost2Activity;
import com.movie.information.bean.CommunityListBean;

import java.util.ArrayList;

public class CommunityListAdapter extends BaseAdapter {

	private Context context;


	private ArrayList<CommunityListBean> topics;

	private LayoutInflater inflater;


	protected ImageLoader imageLoader;
	protected DisplayImageOptions displayOptions;
	private DisplayImageOptions.Builder optionsBuilder;
	/**
	 * Holder of the row most recently bound. It is reassigned on every getView call, so it only
	 * has meaning during that call.
	 */
	ItemViewHolder holder;
	public CommunityListAdapter(Context context,
			ArrayList<CommunityListBean> mTopics) {
		super();
		this.context = context;

		inflater = LayoutInflater.from(this.context);


		imageLoader = ImageLoader.getInstance();
		// Initialises the process-wide ImageLoader singleton with default settings each time an
		// adapter is constructed.
		imageLoader.init(ImageLoaderConfiguration.createDefault(this.context));

		// Every image shown by this adapter is cached in memory and on disk, so scrolling back
		// reuses the loaded picture.
		optionsBuilder = new DisplayImageOptions.Builder();
		optionsBuilder.cacheInMemory(true);
		optionsBuilder.cacheOnDisk(true);
		displayOptions = optionsBuilder.build();

	}

	@Override
	public int getCount() {
		// A null list and an empty list both count as zero rows, so the list draws empty until
		// data is present.
		if (TabHost2Activity.communityList != null && !TabHost2Activity.communityList.isEmpty()) {
			return TabHost2Activity.communityList.size();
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
			convertView = inflater.inflate(R.layout.list_item_topic, null);
			holder = new ItemViewHolder();
			holder.imageView = (ImageView)convertView.findViewById(R.id.item_image);
			holder.titleView = (TextView)convertView.findViewById(R.id.item_title);
			holder.nameView = (TextView)convertView.findViewById(R.id.item_info);
			holder.timeView = (TextView)convertView.findViewById(R.id.num_today);
			holder.contentView = (TextView)convertView.findViewById(R.id.num_scan);
			holder.countView = (TextView)convertView.findViewById(R.id.num_topic);
			holder.tagView = (TextView)convertView.findViewById(R.id.bottom_tv);
			convertView.setTag(holder);
		} else {
			holder = (ItemViewHolder) convertView.getTag();
		}


		// Re-read on every bind, so each row reflects the list the activity holds at that moment.
		topics = TabHost2Activity.communityList;

		// A null or empty URL shows the square_bg placeholder. Either branch overwrites whatever
		// image a recycled row last displayed.
		if (topics.get(position).getImageUrl() != null
				&& topics.get(position).getImageUrl().length() > 0) {
			imageLoader.displayImage(topics.get(position).getImageUrl(),holder.imageView,displayOptions);
		} else {
			holder.imageView.setImageResource(R.drawable.square_bg);
		}
		if (topics.get(position).getTitle() != null
				&& topics.get(position).getTitle().length() > 0) {
			holder.titleView.setText(topics.get(position).getTitle());
		} else {
			holder.titleView.setText("");
		}
		if (topics.get(position).getDetail() != null
				&& topics.get(position).getDetail().length() > 0) {
			holder.nameView.setText(topics.get(position).getDetail());
		} else {
			holder.nameView.setText("");
		}
		// Count labels keep their prefix even when the value is missing; a null today count shows
		// just "今日 ".
		if (topics.get(position).getTodayTopicNum() != null
				&& topics.get(position).getTodayTopicNum().length() > 0) {
			holder.timeView.setText("今日 "+topics.get(position).getTodayTopicNum());
		} else {
			holder.timeView.setText("今日 ");
		}
		if (topics.get(position).getBrowseNum() != null
				&& topics.get(position).getBrowseNum().length() > 0) {
			holder.contentView.setText("浏览 "+topics.get(position).getBrowseNum());
		} else {
			holder.contentView.setText("浏览 ");
		}

		if (topics.get(position).getTotalTopicNum() != null
				&& topics.get(position).getTotalTopicNum().length() > 0) {
			holder.countView.setText("话题 "+topics.get(position).getTotalTopicNum());
		} else {
			holder.countView.setText("话题 ");
		}
		// Only the row at size minus one shows the bottom tag; with 5 topics, that is position 4
		// only.
		if(position == TabHost2Activity.communityList.size()-1) holder.tagView.setVisibility(View.VISIBLE);
		else  holder.tagView.setVisibility(View.GONE);
		return convertView;
	}

}

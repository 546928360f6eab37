/*
 * Binds each ResourceFavourableListBean to a favourable list row showing its image, name, days
 * left, city name and browse count. Rows reuse a FavourableViewHolder kept in the view tag. Images
 * are loaded through the activity's small-list loader.
 */
package com.movie.information.activity;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.movie.bjmovieinformation.R;
import com.movie.information.bean.ResourceFavourableListBean;

import java.util.ArrayList;

public class FavourableListAdapter extends BaseAdapter {
	final ResourceFavourableListActivity activity;
	private ArrayList<ResourceFavourableListBean> beans;
	private Context context;
	private LayoutInflater inflater;
	/**
	 * This field is reassigned on every getView call, so it refers only to the row currently being
	 * bound.
	 */
	FavourableViewHolder holder;

	public FavourableListAdapter(ResourceFavourableListActivity activity, Context context, ArrayList beans) {
		this.activity = activity;
		this.context = context;
		inflater = LayoutInflater.from(this.context);
		this.beans = beans;
	}

	@Override
	public int getCount() {
		return beans.size();
	}

	@Override
	public Object getItem(int arg0) {
		return null;
	}

	@Override
	public long getItemId(int arg0) {
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.list_item_favourable, null);
			holder = new FavourableViewHolder(this);
			holder.imageView = (ImageView) convertView.findViewById(R.id.img_url);
			holder.titleView = (TextView) convertView.findViewById(R.id.tv_name);
			// Going by the bindings below, priceView holds the days-left text, distanceView the
			// city and ratingView the browse count.
			holder.priceView = (TextView) convertView.findViewById(R.id.tv_daysleft);
			holder.distanceView = (TextView) convertView.findViewById(R.id.tv_city);
			holder.ratingView = (TextView) convertView.findViewById(R.id.tv_browse);
			convertView.setTag(holder);
		} else {
			holder = (FavourableViewHolder) convertView.getTag();
		}

		// 展示图
		if(beans.get(position).getImage_url() != null)
		{
			activity.asyncLoadImageSmallList(holder.imageView, beans.get(position).getImage_url());
		}
		else
		{
			// With no image URL, the row's earlier load is cancelled, its image cleared and the
			// default placeholder set as the background.
			activity.asyncLoadImageSmallList(holder.imageView, null);
			holder.imageView.setImageDrawable(null);
			holder.imageView.setBackgroundResource(R.drawable.list_default);
		}
		
		// 标题
		holder.titleView.setText(beans.get(position).getName());
		
		// 剩余天数
		holder.priceView.setText("剩余" + beans.get(position).getDays_left() + "天");
		
		// 城市，去掉末尾的“市”
		String cityName = beans.get(position).getCity_name();
		// Only one trailing 市 is dropped, so "北京市" becomes "北京". The length check keeps an empty
		// name from being indexed at -1.
		if(cityName.length() > 0 && String.valueOf(cityName.charAt(cityName.length() - 1)).equals("市"))
		{
			cityName = cityName.substring(0, cityName.length() - 1);
		}
		holder.distanceView.setText(cityName);
		
		// 浏览量
		holder.ratingView.setText(beans.get(position).getBrowse_number());
		
		return convertView;
	}
}

/*
 * Binds photo path strings to grid cells inflated from girdview_item_photo, caching each cell's
 * ImageView and LinearLayout in a PhotoListGridViewHolder tag. Cell size comes from the activity's
 * columnWidth and columnHeight. Image loading is handed to the activity's asyncLoadImageGird.
 */
package com.movie.information.activity;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.movie.bjmovieinformation.R;

import java.util.ArrayList;

public class PhotoListGridAdapter extends BaseAdapter{
	
	final PhotoListActivity activity;

	private Context context;//运行上下文
	private LayoutInflater inflater;//界面生成器
	private ArrayList<String> items;//数据图片路径
	/**
	 * Reassigned on every getView call; it holds only the last bound cell's holder.
	 */
	PhotoListGridViewHolder holder;
	public PhotoListGridAdapter(PhotoListActivity activity,Context mContext,ArrayList mPhotos) {
		  this.activity = activity;
		  this.context=mContext;
		  inflater=LayoutInflater.from(this.context);
		  this.items=mPhotos;
	}

	@Override
	public int getCount() {
		return items.size();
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
		
		if(convertView==null) {
			convertView=inflater.inflate(R.layout.girdview_item_photo, null);
			holder = new PhotoListGridViewHolder(this);
			holder.imageView = (ImageView) convertView.findViewById(R.id.photolistitem_img);
			holder.layout = (LinearLayout) convertView.findViewById(R.id.ly_photolistitem);
			convertView.setTag(holder);
		} else {
			holder=(PhotoListGridViewHolder) convertView.getTag();
		}
		// Fresh layout params are set on every bind, recycled cells included, so each cell takes
		// the activity's current column size rather than the size it had when it was created.
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(activity.columnWidth, activity.columnHeight);
		holder.layout.setLayoutParams(params);
		
		// A null path shows the loader's empty-URL image and cancels the cell's earlier load.
		activity.asyncLoadImageGird(holder.imageView, items.get(position));
		
		return convertView;
	}

}

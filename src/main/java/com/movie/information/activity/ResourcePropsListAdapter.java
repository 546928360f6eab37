/*
 * Binds props resource beans to rows of the list_item_props layout, showing each item's name, its
 * labels separated by two spaces and a small image that the owning list activity loads. New rows
 * get a view holder stored in the view's tag; recycled rows reuse it, so each holder field is
 * rewritten on every call. The label string is built in one buffer kept by the adapter and emptied
 * after each row.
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
import com.movie.information.bean.ResourcePropsListBean;

import java.util.ArrayList;

public class ResourcePropsListAdapter extends BaseAdapter {

	private Context context;
	private LayoutInflater inflater;
	/**
	 * Kept by reference, so getCount reflects later additions to or clearing of this list by the
	 * caller.
	 */
	private ArrayList<ResourcePropsListBean> items;
	private StringBuffer labelBuffer;
	
	ResourcePropsListViewHolder viewHolder;
	
	final ResourcePropsListActivity activity;
	
	public ResourcePropsListAdapter(ResourcePropsListActivity activity,Context context, ArrayList items) {
		this.activity=activity;
		this.context = context;
		this.inflater = LayoutInflater.from(this.context);
		this.items = items;
		this.labelBuffer = new StringBuffer();
	}

	@Override
	public int getCount() {
		return this.items.size();
	}

	@Override
	public Object getItem(int position) {
		return null;
	}

	@Override
	public long getItemId(int id) {
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup viewgroup) {

		if (convertView == null) {
			convertView = inflater.inflate(R.layout.list_item_props,
					null);
			viewHolder = new ResourcePropsListViewHolder(this);
			viewHolder.image = (ImageView) convertView.findViewById(R.id.img);
			viewHolder.title = (TextView) convertView
					.findViewById(R.id.tv_title);
			viewHolder.label = (TextView) convertView
					.findViewById(R.id.tv_lable);
			convertView.setTag(viewHolder);
		} else {
			viewHolder = (ResourcePropsListViewHolder) convertView.getTag();
		}
		
		viewHolder.title.setText(items.get(position).getName());

		// A null label list yields an empty label text; labels "x" and "y" give "x  y  ".
		if(items.get(position).getLables() != null){
			for(int i=0;i < items.get(position).getLables().size();i++){
				labelBuffer.append(items.get(position).getLables().get(i)).append("  ");
			}
		}
		
		viewHolder.label.setText(labelBuffer.toString());
		labelBuffer.setLength(0);
		
		viewHolder.title.setText(items.get(position).getName());

		String url = items.get(position).getImage_url();
		// A null URL shows the loader's empty-URL image and cancels the row's earlier load.
		activity.asyncLoadImageSmallList(viewHolder.image, url);
		return convertView;
	}
}

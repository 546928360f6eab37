/*
 * Binds a list of ShopBean entries to the video shop list. The adapter keeps the caller's list
 * itself rather than a copy, and getCount reads its size on every call, so changes made to that
 * list appear after notifyDataSetChanged. Each row's picture is loaded through the owning
 * activity's small-image loader.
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
import com.movie.information.bean.ShopBean;

import java.util.ArrayList;

/**
 * Video shop list rows: picture, shop name and labels. Row views are recycled through
 * VedioShopViewHolder tags.
 */
public class ResourceVedioShopAdapter extends BaseAdapter {

	final ResourceVedioShopListActivity activity;
	private LayoutInflater inflater;
	private Context context;
	private ArrayList<ShopBean> shops;
	/**
	 * Reassigned on every getView call, so it refers to the row being bound only during that call.
	 */
	VedioShopViewHolder holder;
	/**
	 * One buffer serves every row's label text, so the next row starts empty only because getView
	 * clears it after each use.
	 */
	private StringBuffer labelBuffer;

	public ResourceVedioShopAdapter(ResourceVedioShopListActivity activity, Context context, ArrayList<ShopBean> shops) {
		this.activity = activity;
		this.context = context;
		inflater = LayoutInflater.from(this.context);
		this.shops = shops;
		labelBuffer = new StringBuffer();
	}

	public int getCount() {
		return shops.size();
	}

	public Object getItem(int position) {
		return null;
	}

	public long getItemId(int position) {
		return 0;
	}

	public View getView(int position, View convertView, ViewGroup parent) {
		// A row view is inflated only when no recycled one is offered. Otherwise the holder kept
		// in its tag is reused, which skips the findViewById lookups.
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.list_item_vedioshop, null);
			holder = new VedioShopViewHolder(this);
			holder.image = (ImageView) convertView.findViewById(R.id.img);
			holder.name = (TextView) convertView.findViewById(R.id.tv_name);
			holder.label = (TextView) convertView.findViewById(R.id.tv_lable);
			convertView.setTag(holder);
		} else {
			holder = (VedioShopViewHolder) convertView.getTag();
		}
		holder.name.setText(shops.get(position).getShop_name());
		// Each label is followed by two spaces; the shared buffer is emptied after each row.
		if (shops.get(position).getLable() != null) {
			for (int i = 0; i < shops.get(position).getLable().size(); i++) {
				labelBuffer.append(shops.get(position).getLable().get(i));
				labelBuffer.append("  ");
			}
		}
		holder.label.setText(labelBuffer.toString());
		labelBuffer.setLength(0);
		// Without a picture URL, the image view is also cleared and given the default portrait, so
		// a recycled row keeps no drawable from the shop it showed before.
		if (shops.get(position).getPic_url() != null) {
			activity.asyncLoadImageSmallList(holder.image, shops.get(position).getPic_url());
		} else {
			activity.asyncLoadImageSmallList(holder.image, null);
			holder.image.setImageDrawable(null);
			holder.image.setBackgroundResource(R.drawable.icon_jw_portrait);
		}
		return convertView;
	}

}

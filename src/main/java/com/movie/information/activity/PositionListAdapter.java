/*
 * Shows position names as rows of the category layout, with the row image visible only where the
 * text equals the activity's positionSelected. Each row keeps a PositionViewHolder in its tag so
 * recycled rows reuse their child views. The list passed to the constructor is held as is, so
 * adding to it and then calling notifyDataSetChanged refreshes the rows.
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

import java.util.ArrayList;

public class PositionListAdapter extends BaseAdapter {

	private ArrayList<String> items;
	private Context context;
	private LayoutInflater inflater;
	/**
	 * This holds the holder of the row bound most recently and is overwritten on every getView
	 * call.
	 */
	PositionViewHolder viewHolder;
	final PublishNRPositionListActivity activity;

	public PositionListAdapter(PublishNRPositionListActivity activity,Context context, ArrayList items) {
		this.activity =activity;
		this.context = context;
		inflater = LayoutInflater.from(this.context);
		this.items = items;
	}

	@Override
	public int getCount() {
		return items.size();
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
	public View getView(int pos, View view, ViewGroup parent) {
		// A new row is inflated and its two child views are looked up once; a recycled row gets
		// them back from its tag.
		if (view == null) {
			view = inflater.inflate(R.layout.list_item_category, null);
			viewHolder = new PositionViewHolder(this);
			viewHolder.image = (ImageView) view.findViewById(R.id.img_category);
			viewHolder.text = (TextView) view.findViewById(R.id.tv_category);
			view.setTag(viewHolder);
		} else {
			viewHolder = (PositionViewHolder) view.getTag();
		}
		viewHolder.text.setText(items.get(pos));
		// positionSelected is the receiver of equals, so it must be non-null before any row is
		// drawn. Rows that do not match are set back to GONE because recycled views keep their old
		// visibility.
		if (activity.positionSelected
				.equals(items.get(pos))) {
			viewHolder.image.setVisibility(View.VISIBLE);
		} else {
			viewHolder.image.setVisibility(View.GONE);
		}
		return view;
	}

}

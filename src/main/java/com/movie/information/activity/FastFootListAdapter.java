/*
 * Binds each ResourceFastFootListBean to a row showing its name, its labels joined with two
 * spaces, and an image loaded through the activity. Rows are recycled through a FastFootViewHolder
 * stored as the view tag, so findViewById runs only when a row is first inflated.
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
import com.movie.information.bean.ResourceFastFootListBean;

import java.util.ArrayList;

public class FastFootListAdapter extends BaseAdapter {
	final ResourceFastFootListActivity activity;
	private ArrayList<ResourceFastFootListBean> beans;
	private Context context;
	private LayoutInflater inflater;
	FastFootViewHolder holder;
	/**
	 * Shared scratch buffer for the label text. getView empties it after each row so one row's
	 * labels do not carry into the next.
	 */
	private StringBuffer labelBuffer;

	public FastFootListAdapter(ResourceFastFootListActivity activity, Context context, ArrayList beans) {
		this.activity = activity;
		this.context = context;
		inflater = LayoutInflater.from(this.context);
		this.beans = beans;
		labelBuffer = new StringBuffer();
	}

	@Override
	public int getCount() {
		return beans.size();
	}

	@Override
	public Object getItem(int arg0) {
		// Items and ids are not exposed: this returns null, and getItemId returns 0 for every
		// position.
		return null;
	}

	@Override
	public long getItemId(int arg0) {
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.list_item_fastfoot, null);
			holder = new FastFootViewHolder(this);
			holder.image = (ImageView) convertView.findViewById(R.id.img);
			holder.title = (TextView) convertView.findViewById(R.id.tv_title);
			holder.label = (TextView) convertView.findViewById(R.id.tv_lable);
			convertView.setTag(holder);
		} else {
			holder = (FastFootViewHolder) convertView.getTag();
		}

		// 标题
		holder.title.setText(beans.get(position).getName());

		// 标签
		if (beans.get(position).getLables() != null) {
			// Labels a and b become "a  b  ", with two trailing spaces. A null label list leaves
			// the text empty.
			for (int i = 0; i < beans.get(position).getLables().size(); i++) {
				labelBuffer.append(beans.get(position).getLables().get(i));
				labelBuffer.append("  ");
			}
		}
		holder.label.setText(labelBuffer.toString());
		// The buffer must be cleared after setText, because the same field is reused by every
		// getView call.
		labelBuffer.setLength(0);

		// 标题
		holder.title.setText(beans.get(position).getName());

		String logoUrl = beans.get(position).getImage_url();
		// The URL is passed on every bind, including for recycled rows, so the row's image view is
		// handed the current row's URL.
		activity.asyncLoadImageSmallList(holder.image, logoUrl);

		return convertView;
	}
}

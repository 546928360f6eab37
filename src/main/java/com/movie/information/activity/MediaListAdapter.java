/*
 * Binds a list of ResourceMediaListBean items to rows of the media list. Each row shows the item's
 * name, its labels joined into one line, and a small image loaded through the owning activity.
 * Rows are recycled through a MediaListViewHolder kept in the view's tag. One shared StringBuffer
 * builds the label text for every row.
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
import com.movie.information.bean.ResourceMediaListBean;

import java.util.ArrayList;

public class MediaListAdapter extends BaseAdapter {

	final ResourceMediaListActivity activity;

	private ArrayList<ResourceMediaListBean> beans;
	private Context context;
	private LayoutInflater inflater;
	MediaListViewHolder holder;
	/**
	 * Shared across all getView calls and emptied after each use, so one row's labels never carry
	 * into the next.
	 */
	private StringBuffer labelBuffer;

	public MediaListAdapter(ResourceMediaListActivity activity, Context context, ArrayList beans) {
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
	public Object getItem(int position) {
		// getItem returns null and getItemId returns 0, so callers cannot look up items through
		// the adapter.
		return null;
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		if (convertView == null) {
			convertView = inflater.inflate(R.layout.list_item_media, null);
			holder = new MediaListViewHolder(this);
			holder.image = (ImageView) convertView.findViewById(R.id.img);
			holder.title = (TextView) convertView.findViewById(R.id.tv_title);
			holder.label = (TextView) convertView.findViewById(R.id.tv_lable);
			convertView.setTag(holder);
		} else {
			holder = (MediaListViewHolder) convertView.getTag();
		}

		holder.title.setText(beans.get(position).getName());

		// multiple label
		if (beans.get(position).getLables() != null) {
			for (int j = 0; j < beans.get(position).getLables().size(); j++) {
				labelBuffer.append(beans.get(position).getLables().get(j));
				labelBuffer.append("  ");
			}
		}
		holder.label.setText(labelBuffer.toString());
		labelBuffer.setLength(0);

		holder.title.setText(beans.get(position).getName());

		String imageUrl = beans.get(position).getImage_url();
		// Image loading is handed to the activity with this row's ImageView and URL; the ImageView
		// may belong to a recycled row.
		activity.asyncLoadImageSmallList(holder.image, imageUrl);
		return convertView;
	}

}

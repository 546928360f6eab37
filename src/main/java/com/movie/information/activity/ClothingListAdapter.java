/*
 * Feeds clothing resource rows to a list for ResourceClothingListActivity, reading each row's
 * name, labels and image URL from the bean list. getView reuses row views by keeping a
 * ClothingListViewHolder in the view tag. It joins the row's labels into one text with a reused
 * buffer and hands image loading back to the activity. The row count comes straight from the list,
 * so the activity must call notifyDataSetChanged after changing it.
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
import com.movie.information.bean.ResourceClothingListBean;

import java.util.ArrayList;

public class ClothingListAdapter extends BaseAdapter {

	final ResourceClothingListActivity activity;

	private Context context;

	private LayoutInflater inflater;

	/**
	 * The constructor assigns the list it is given, not a copy, so changes the activity makes show
	 * up after notifyDataSetChanged.
	 */
	private ArrayList<ResourceClothingListBean> beans;

	/**
	 * One buffer serves all rows; it is emptied after each row so labels never carry over to the
	 * next one.
	 */
	private StringBuffer labelBuffer;

	public ClothingListAdapter(ResourceClothingListActivity activity, Context context, ArrayList beans) {
		super();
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
		return null;
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// A new row is inflated only when there is no recycled view; otherwise the holder saved in
		// the tag gives its child views.
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.list_item_clothing, null);
			holder = new ClothingListViewHolder(this);
			holder.image = (ImageView) convertView.findViewById(R.id.img);
			holder.title = (TextView) convertView.findViewById(R.id.tv_title);
			holder.label = (TextView) convertView.findViewById(R.id.tv_lable);
			convertView.setTag(holder);
		} else {
			holder = (ClothingListViewHolder) convertView.getTag();
		}
		holder.title.setText(beans.get(position).getName());
		// Labels are joined with two spaces after each, e.g. [A, B] gives "A  B  ". A null label
		// list leaves the label text empty.
		if (beans.get(position).getLables() != null) {
			for (int i = 0; i < beans.get(position).getLables().size(); i++) {
				labelBuffer.append(beans.get(position).getLables().get(i));
				labelBuffer.append("  ");
			}
		}
		holder.label.setText(labelBuffer.toString());
		labelBuffer.setLength(0);
		holder.title.setText(beans.get(position).getName());
		String url = beans.get(position).getImage_url();
		// A null URL shows the loader's empty-URL image and cancels the row's earlier load.
		activity.asyncLoadImageSmallList(holder.image, url);
		return convertView;
	}
	ClothingListViewHolder holder;
}

/*
 * Binds the activity's studio list to list rows showing a title, joined labels and an image passed
 * to the activity's asyncLoadImageSmallList. The list is held by reference, so callbacks that
 * change it and call notifyDataSetChanged decide what the rows show. Each newly inflated row
 * stores a KeywordStudioViewHolder as its tag, which later recycled uses read back instead of
 * searching the layout again.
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
import com.movie.information.bean.ResourceStudioListBean;

import java.util.ArrayList;

public class KeywordStudioListAdapter extends BaseAdapter {

	private ArrayList<ResourceStudioListBean> items;
	/**
	 * One buffer serves all rows. It is reset with setLength(0) right after its text is copied
	 * into the label view.
	 */
	private StringBuffer buffer;
	private Context context;
	private LayoutInflater inflater;
	final KeywordSearchActivity activity;
	KeywordStudioViewHolder holder;

	public KeywordStudioListAdapter(KeywordSearchActivity activity, Context context,
			ArrayList items) {
		this.activity = activity;
		this.context = context;
		inflater = LayoutInflater.from(context);
		this.items = items;
		buffer = new StringBuffer();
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
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.list_item_studio, null);
			holder = new KeywordStudioViewHolder(this);
			holder.image = (ImageView) convertView.findViewById(R.id.img_url);
			holder.name = (TextView) convertView.findViewById(R.id.tv_title);
			holder.labels = (TextView) convertView.findViewById(R.id.tv_lable);
			convertView.setTag(holder);
		} else {
			// 取出holder
			holder = (KeywordStudioViewHolder) convertView.getTag();
		}

		holder.name.setText(items.get(position).getName());

		// Two spaces follow every label, so [x, y, z] becomes "x  y  z  ". When the label list is
		// null the buffer stays empty and the row's old label text is cleared.
		if (items.get(position).getLables() != null) {
			for (int j = 0; j < items.get(position).getLables().size(); j++) {
				buffer.append(items.get(position).getLables().get(j));
				buffer.append("  ");
			}
		}

		holder.labels.setText(buffer.toString());
		buffer.setLength(0);

		holder.name.setText(items.get(position).getName());

		String image_url = items.get(position).getImage_url();
		
		activity.asyncLoadImageSmallList(holder.image, image_url);
		

		return convertView;
	}

	

}

/*
 * Turns a list of hotel beans into list rows and loads each row's image through the
 * KeywordSearchActivity it is given. getView inflates a row only when no recycled view is offered,
 * and it keeps the row's image and two text views in a holder stored as the view's tag. Every call
 * then writes the name, the labels joined into one string, and the image. A single label buffer is
 * shared by all rows and is cleared after each row's text is set.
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
import com.movie.information.bean.ResourceHotelListBean;

import java.util.ArrayList;

public class KeywordHotelListAdapter extends BaseAdapter {
	private Context context;
	private LayoutInflater inflater;
	private StringBuffer labelBuffer;
	private ArrayList<ResourceHotelListBean> items;
	final KeywordSearchActivity activity;

	public KeywordHotelListAdapter(KeywordSearchActivity activity, Context context,
			ArrayList<ResourceHotelListBean> items) {
		this.activity = activity;
		this.context = context;
		this.inflater = LayoutInflater.from(this.context);
		this.items = items;
		labelBuffer = new StringBuffer();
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

	/**
	 * Reassigned on each getView call, so it refers only to the row being filled.
	 */
	KeywordHotelViewHolder holder;

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		if (convertView == null) {
			convertView = inflater.inflate(R.layout.list_item_hotel, null);
			holder = new KeywordHotelViewHolder(this);
			holder.image = (ImageView) convertView.findViewById(R.id.img);
			holder.title = (TextView) convertView.findViewById(R.id.tv_title);
			holder.label = (TextView) convertView.findViewById(R.id.tv_lable);
			convertView.setTag(holder);
		} else {
			holder = (KeywordHotelViewHolder) convertView.getTag();
		}

		holder.title.setText(items.get(position).getName());

		// Labels [A, B] build "A  B  ", trailing gap included; a null list leaves the text blank.
		if (items.get(position).getLables() != null) {
			for (int i = 0; i < items.get(position).getLables().size(); i++) {

				labelBuffer.append(items.get(position).getLables().get(i));
				labelBuffer.append("  ");
			}

		}
		holder.label.setText(labelBuffer.toString());
		// toString already copied the text out, so the reset leaves this label intact and readies
		// the buffer for the next row.
		labelBuffer.setLength(0);

		holder.title.setText(items.get(position).getName());
		String url = items.get(position).getImage_url();
		// The activity loads the image. A null URL shows the loader's empty-URL image and cancels the
		// row's earlier load.
		activity.asyncLoadImageSmallList(holder.image, url);

		return convertView;

	}

}

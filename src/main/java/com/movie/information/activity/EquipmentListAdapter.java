/*
 * Renders equipment list rows from a list it shares with its caller. getView reuses row views
 * through a holder kept in each view's tag. It sets the title and joins the item's labels into one
 * text. It then hands the image URL to the activity, which loads the image asynchronously.
 * getCount follows the list's current size, so rows added or removed by the caller show after
 * notifyDataSetChanged.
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
import com.movie.information.bean.ResourceEquipmentListBean;

import java.util.ArrayList;

public class EquipmentListAdapter extends BaseAdapter{
	
	final ResourceEquipmentListActivity activity;
	private Context context;
	private LayoutInflater inflater;
	/**
	 * The constructor keeps the caller's list reference rather than a copy, so changes the caller
	 * makes to that list are what getCount and getView read.
	 */
	private ArrayList<ResourceEquipmentListBean> items;
	/**
	 * Reassigned on every getView call to the holder of the row being bound.
	 */
	EquipmentListViewHolder holder;
	/**
	 * One buffer is reused for every row. It must be emptied after each use, or labels from
	 * earlier rows would pile up into later ones.
	 */
	private StringBuffer labelBuffer;
	
	public EquipmentListAdapter(ResourceEquipmentListActivity activity, Context paramContext,ArrayList items) {
		this.activity = activity;
		this.context = paramContext;
		this.inflater = LayoutInflater.from(this.context);
		this.items = items;
		this.labelBuffer = new StringBuffer();
	}

	@Override
	public int getCount() {
		return this.items.size();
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
	public View getView(int position, View convertView, ViewGroup arg2) {
		// A new row inflates the layout and looks up its views once, then stores the holder in the
		// tag. Recycled rows take the holder from the tag and skip those lookups.
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.list_item_equipment, null);
			holder = new EquipmentListViewHolder(this);
			holder.image = (ImageView)convertView.findViewById(R.id.img);
			holder.title = (TextView)convertView.findViewById(R.id.tv_title);
			holder.label = (TextView)convertView.findViewById(R.id.tv_lable);
			convertView.setTag(holder);
		} else {
			holder = (EquipmentListViewHolder)convertView.getTag();
		}
		holder.title.setText(this.items.get(position).getName());
		// With null labels nothing is appended, so the label shows an empty text. Labels "A" and
		// "B" give "A  B  ", with two spaces after each label, the last included.
		if(items.get(position).getLables()!=null){
			for(int x=0;x<items.get(position).getLables().size();x++){
				labelBuffer.append(items.get(position).getLables().get(x));
				labelBuffer.append("  ");
			}
		}
		holder.label.setText(labelBuffer.toString());
		// Resets the shared buffer to empty before the next row is bound.
		labelBuffer.setLength(0);
		holder.title.setText(this.items.get(position).getName());
		String imageUrl = this.items.get(position).getImage_url();
		// Images load asynchronously through the activity. A null URL shows the loader's empty-URL
		// image and cancels the row's earlier load.
		activity.asyncLoadImageSmallList(holder.image,imageUrl);
		return convertView;
	}
}

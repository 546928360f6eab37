/*
 * Feeds the studio list screen, turning each studio record into a row with its name, its labels
 * joined into one line, and a small image loaded through the activity. Row views are recycled
 * through the convertView tag, and one StringBuffer is reused for every row's label text.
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

public class ResourceStudioListAdapter extends BaseAdapter {

	final ResourceStudioListActivity activity;
	private LayoutInflater inflater;
	private Context context;
	private ArrayList<ResourceStudioListBean> items;// 数据集合
	/**
	 * Shared by all rows and emptied after each use; it must be cleared before getView returns, or
	 * the labels of one row would carry into the next.
	 */
	private StringBuffer labelBuffer;
	/**
	 * Points at the holder of the row most recently bound, so it is only meaningful within a
	 * single getView call.
	 */
	StudioItemHolder holder;

	public ResourceStudioListAdapter( ResourceStudioListActivity activity,final Context context,final ArrayList items) {
		super();
		this.activity = activity;
		
		this.context = context;
		inflater = LayoutInflater.from(this.context);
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

	@Override
	public View getView( final int position,  View convertView, ViewGroup parent) {
		
		// A new row is inflated and its holder stored in the tag only when the list has no view to
		// reuse; a recycled view gets its holder back from the tag, so every field below must be
		// set again for the new position.
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.list_item_studio, null);
			holder = new StudioItemHolder( this );
			holder.image = (ImageView) convertView
					.findViewById(R.id.img_url);
			holder.title = (TextView) convertView.findViewById(R.id.tv_title);
			holder.label = (TextView) convertView.findViewById(R.id.tv_lable);
			convertView.setTag(holder);
		} else {
			holder = (StudioItemHolder) convertView.getTag();
		}
		
		holder.title.setText( items.get( position ).getName() );
		// Each label is followed by two spaces, so ["A", "B"] yields "A  B  "; a null label list
		// leaves the text empty.
		if (items.get(position).getLables() != null) {
			for (int i = 0; i < items.get(position).getLables().size(); i++) {
				labelBuffer.append(items.get(position).getLables().get(i));
				labelBuffer.append("  ");
			}
		}
		holder.label.setText(labelBuffer.toString());
		labelBuffer.setLength(0);
		
		holder.title.setText( items.get( position ).getName() );
		
		String image_url = items.get(position).getImage_url();
		// A null URL shows the loader's empty-URL image and cancels the row's earlier load.
		activity.asyncLoadImageSmallList( holder.image, image_url );
		
		return convertView;
	}

}

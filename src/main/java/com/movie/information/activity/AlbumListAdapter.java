/*
 * Backs the album list of MyAlbumActivity: each row shows an album's name and picture count from
 * the list passed in, and row views are recycled through an AlbumViewHolder stored as the view's
 * tag.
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
import com.movie.information.bean.AlbumListBean;
import com.movie.information.common.Utils;

import java.util.ArrayList;

public class AlbumListAdapter extends BaseAdapter {
	private Context context;
	private LayoutInflater inflater;
	private ArrayList<AlbumListBean> albums;
	AlbumViewHolder holder;
	
	final MyAlbumActivity activity;

   public AlbumListAdapter(MyAlbumActivity activity, Context con,ArrayList msgs) {
	   super();
      this.activity = activity;
		this.context = con;
		inflater = LayoutInflater.from(context);
		// Keeps a reference to the caller's list rather than a copy, so changes the activity makes
		// to it appear after notifyDataSetChanged.
		albums=msgs;
	}

	@Override
	public int getCount() {
		return albums.size();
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
		
		// Only a fresh row is inflated and has its child views looked up; a recycled row reuses
		// the holder set as its tag.
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.list_item_myphotos,
					null);
			
			holder = new AlbumViewHolder(this);
			holder.nameView = (TextView) convertView.findViewById(R.id.myphotoslist_item_tv1);
			holder.numberView = (TextView) convertView.findViewById(R.id.myphotoslist_item_tv2);
			holder.divider = (ImageView) convertView.findViewById(R.id.item_line);
			convertView.setTag(holder);
		} else {
			holder = (AlbumViewHolder) convertView.getTag();
		}
		
		holder.nameView.setText(albums.get(position).getName());//相册名字
		
		// An empty count is shown as "0" rather than a blank number column.
		if (Utils.isEmpty(albums.get(position).getNumber())) {
			holder.numberView.setText("0");
		} else {
			holder.numberView.setText(albums.get(position).getNumber());//张数
		}
		
		// The last row hides its divider and every other row shows it again, since a recycled view
		// may come from the last position; with 3 albums only position 2 hides it.
		if(position==albums.size()-1){
			holder.divider.setVisibility(View.GONE);
		}else{
			holder.divider.setVisibility(View.VISIBLE);
		}

		return convertView;
	}


}

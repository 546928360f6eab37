/*
 * Supplies media search results to a list, where each row shows the name, the labels joined by two
 * spaces, and a small image requested through the owning search activity. Rows are recycled. A new
 * row is inflated once, and its views are stored in a MediaViewHolder kept as the row's tag; reuse
 * reads that holder back. One buffer is shared across binds to build label text and is emptied
 * after each row. The item list is held by reference and refreshed by the activity.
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

public class HomeSearchMediaListAdapter extends BaseAdapter{
    
	final KeywordHomeSearchActivity activity;
	private Context context; //运行上下文
	private LayoutInflater inflater; //界面布局装载器
	private ArrayList<ResourceMediaListBean> items;
	/**
	 * Shared across rows: getView appends to it, reads it, then clears it, so it is empty between
	 * calls.
	 */
	private StringBuffer labelBuffer;
	/**
	 * Holds only the holder of the row bound last; getView sets it before each use.
	 */
	MediaViewHolder holder;
	
	public HomeSearchMediaListAdapter(KeywordHomeSearchActivity activity, Context context, ArrayList items) {
		super();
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
	public Object getItem(int arg0) {
		return null;
	}

	@Override
	public long getItemId(int arg0) {
		return 0;
	}

	@Override
	public View getView(int position, View convertview, ViewGroup arg2) {
		if(convertview==null){
			convertview = inflater.inflate(R.layout.list_item_media, null);
			holder = new MediaViewHolder(this);
			holder.image = (ImageView)convertview.findViewById(R.id.img);
			holder.title = (TextView)convertview.findViewById(R.id.tv_title);
			holder.label = (TextView)convertview.findViewById(R.id.tv_lable);
			convertview.setTag(holder);
		}else{
			holder = (MediaViewHolder)convertview.getTag();
		}
		holder.title.setText(items.get(position).getName());
		// A null label list leaves the buffer empty, so the row's label text is blank.
		if(items.get(position).getLables()!=null){
		for(int i = 0;i < items.get(position).getLables().size();i++){
			labelBuffer.append(items.get(position).getLables().get(i));
			labelBuffer.append("  ");
		}}
		holder.label.setText(labelBuffer.toString());
		// Without this reset, a row labelled A followed by a row labelled B would show "A  B  " on
		// the second row.
		labelBuffer.setLength(0);
		holder.title.setText(items.get(position).getName());
		String url = items.get(position).getImage_url();
		// A null URL shows the loader's empty-URL image and cancels the row's earlier load.
		activity.asyncLoadImageSmallList(holder.image,url);
		return convertview;
	}

}

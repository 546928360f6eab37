/*
 * Builds one row view per work for MyProfessionalListActivity. getView inflates a fresh row on
 * every call and fills name, year and type from the work at that position. It shows a trailing
 * blank view only under the last row, and attaches a long-click listener that passes the work's id
 * and typeId to the activity's deleteWork.
 */
package com.movie.information.activity;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.movie.bjmovieinformation.R;
import com.movie.information.bean.WorkBean;
import com.movie.information.common.Utils;

import java.util.ArrayList;

public class MyProfessionalWorkListAdapter {
	final MyProfessionalListActivity activity;
	private LayoutInflater inflater;
	private Context context;
	/**
	 * Held by reference from the constructor. WorkLongClickListener reads it by position when it
	 * fires, so that index must still exist at that time.
	 */
	ArrayList<WorkBean> works;
	String typeId;
	private MyProfessionalWorkViewHolder holder;
	
	private View itemView;
	
	public MyProfessionalWorkListAdapter(MyProfessionalListActivity activity, Context context, ArrayList work, String typeId) {
		this.activity = activity;
		this.context = context;
		inflater = LayoutInflater.from(this.context);
		this.works = work;
		this.typeId = typeId;
	}
	
	/**
	 * position must lie in 0..works.size()-1. No row is recycled: the holder and itemView fields
	 * are replaced on each call, and only the returned view belongs to this row.
	 */
	public View getView(int position) {
		itemView = inflater.inflate(
				R.layout.list_item_work, null);
		holder = new MyProfessionalWorkViewHolder(this);
		holder.nameView = (TextView) itemView.findViewById(R.id.tv_name);
		holder.timeView = (TextView) itemView.findViewById(R.id.tv_time);
		holder.typeView = (TextView) itemView.findViewById(R.id.tv_type);
		holder.blankView = (TextView) itemView.findViewById(R.id.tv_kong);
		
		LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
				android.view.ViewGroup.LayoutParams.MATCH_PARENT,
				Utils.dip2px(context, 40));
		itemView.setLayoutParams(lp);
		
		holder.nameView.setText(works.get(position).getName());
		holder.timeView.setText(works.get(position).getTime() + "年");
		holder.typeView.setText(works.get(position).getType());
		
		if ( works.size() - 1 == position ) {
			holder.blankView.setVisibility(View.VISIBLE);
		} else {
			holder.blankView.setVisibility(View.GONE);
		}
		
		itemView.setOnLongClickListener(new WorkLongClickListener(this, position));
		
		return itemView;
		
	}
	

}

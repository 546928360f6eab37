/*
 * Builds one 40dp row per work entry on the talent detail screen, showing the title, year and
 * type. Each createView call inflates a fresh view and a new holder, so the view and holder fields
 * reflect only the latest row.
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

public class WorkItemBuilder {

	final ResourceTalentDetailActivity activity;
	private Context context;
	private LayoutInflater inflater;
	private ArrayList<WorkBean> works;
	private View view;
	private WorkItemHolder holder;

	public WorkItemBuilder( ResourceTalentDetailActivity activity,final Context context, final ArrayList works) {
		this.activity = activity;
		this.context = context;
		inflater = LayoutInflater.from(this.context);
		this.works = works;
	}
	
	public View createView( int position )
	{
		view = inflater.inflate(R.layout.list_item_work, null);
		holder = new WorkItemHolder( this );
		holder.name = (TextView) view.findViewById(R.id.tv_name);
		holder.name.setSelected(true);
		holder.time = (TextView) view.findViewById(R.id.tv_time);
		holder.type = (TextView) view.findViewById(R.id.tv_type);
		holder.tailSpace = (TextView) view.findViewById(R.id.tv_kong);
		holder.type.setSelected(true);

		LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
				Utils.dip2px(context, 40));
		view.setLayoutParams(param);

		// Only the last row shows the tail spacer; with three works it appears at position 2,
		// while positions 0 and 1 remove it with GONE.
		if (works.size() - 1 == position) {
			holder.tailSpace.setVisibility(View.VISIBLE);
		} else {
			holder.tailSpace.setVisibility(View.GONE);
		}

		holder.name.setText(works.get(position).getName());
		// Appends the year suffix to the raw time string, so "2015" shows as "2015年".
		holder.time.setText( works.get(position).getTime() + "年" );
		holder.type.setText(works.get(position).getType());
		
		return view;
	}
	

}

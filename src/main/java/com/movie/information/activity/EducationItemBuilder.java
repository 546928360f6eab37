/*
 * Builds one fixed-height row view per education record on the talent detail screen, filling
 * graduation year, degree, school and major from the list given at construction. Each createView
 * call inflates a fresh view and a new holder with no recycling, so the view and holder fields
 * only ever refer to the most recent row.
 */
package com.movie.information.activity;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.movie.bjmovieinformation.R;
import com.movie.information.bean.EducationBean;
import com.movie.information.common.Utils;

import java.util.ArrayList;

public class EducationItemBuilder {
	
	final ResourceTalentDetailActivity activity;
	private Context context;
	private LayoutInflater inflater;
	ArrayList<EducationBean> items;
	private View view;
	private EducationItemHolder holder;

	public EducationItemBuilder( ResourceTalentDetailActivity activity,final Context context, final ArrayList items) {
		
		this.activity = activity;
		this.context = context;
		inflater = LayoutInflater.from(this.context);
		this.items = items;
	}

	public View createView( int position )
	{
		view = inflater.inflate(R.layout.list_item_education, null);
		LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
				Utils.dip2px(context, 35));
		view.setLayoutParams(param);

		holder = new EducationItemHolder( this );
		holder.time = (TextView) view.findViewById(R.id.tv_time);
		holder.level = (TextView) view.findViewById(R.id.tv_level);
		holder.school = (TextView) view.findViewById(R.id.tv_school);
		// Selecting the school and major views lets their TextViews run marquee scrolling where
		// the layout enables it.
		holder.school.setSelected(true);
		holder.profession = (TextView) view.findViewById(R.id.tv_profess);
		holder.profession.setSelected(true);
		
		// Keeps the text before the first dot, so "2010.07" shows as "2010届"; a time with no dot
		// is used whole, and getTime must not return null because split is called on it.
		String time = items.get(position).getTime().split("\\.")[0];
		holder.time.setText( time + "届" );

		// Degree codes "1" to "5" map to five labels; any other code, including null since the
		// literal is the receiver of equals, falls back to the same label as "1".
		if ("1".equals(items.get(position).getLevel())) {
			holder.level.setText("高中");
		} else if ("2".equals(items.get(position).getLevel())) {
			holder.level.setText("大专");
		} else if ("3".equals(items.get(position).getLevel())) {
			holder.level.setText("本科");
		} else if ("4".equals(items.get(position).getLevel())) {
			holder.level.setText("硕士");
		} else if ("5".equals(items.get(position).getLevel())) {
			holder.level.setText("博士");
		} else {
			holder.level.setText("高中");
		}
		holder.school.setText(items.get(position).getName());
		holder.profession.setText(items.get(position).getProfess());
		return view;
	}

}

/*
 * Builds one row view per work entry for the card screen, inflating a fresh row on every call with
 * a fixed 40 dp height. It fills the name, the time with 年 appended, and the type. A spacer text
 * is shown only under the last entry.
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

public class WorkItemView {
	final MyBusinessCardActivity activity;

	private ArrayList<WorkBean> works;

	private View itemView;

	private MyBusinessCardWorkViewHolder holder;

	private Context context;

	private LayoutInflater inflater;

	public WorkItemView(MyBusinessCardActivity myBusinessCardActivity,
			Context context, ArrayList works) {
		activity = myBusinessCardActivity;
		this.context = context;
		inflater = LayoutInflater.from(this.context);
		this.works = works;
	}

	public View getView(int position) {

		itemView = inflater.inflate(R.layout.list_item_work, null);

		holder = new MyBusinessCardWorkViewHolder();

		holder.nameText = (TextView) itemView.findViewById(R.id.tv_name);
		// setSelected(true) on the name and type texts puts them in the selected state, which a
		// TextView set to marquee ellipsizing needs before it scrolls.
		holder.nameText.setSelected(true);
		holder.timeText = (TextView) itemView.findViewById(R.id.tv_time);
		holder.typeText = (TextView) itemView.findViewById(R.id.tv_type);
		holder.emptyText = (TextView) itemView.findViewById(R.id.tv_kong);
		holder.typeText.setSelected(true);

		// 设置listItem高度
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.MATCH_PARENT,
				Utils.dip2px(context, 40.0F));
		itemView.setLayoutParams(params);

		holder.nameText.setText(works.get(position).getName());
		holder.timeText.setText(works.get(position).getTime() + "年");
		holder.typeText.setText(works.get(position).getType());

		// Only the last position shows the spacer. With three works, position 2 shows it and
		// positions 0 and 1 hide it with GONE.
		if ((works.size() - 1) == position) {
			holder.emptyText.setVisibility(View.VISIBLE);
		} else {
			holder.emptyText.setVisibility(View.GONE);
		}

		return itemView;
	}

}

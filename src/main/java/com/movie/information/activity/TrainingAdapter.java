/*
 * Turns a list of training beans into text-only list rows that show each item's name, its cities
 * and a time range. getView inflates a row only when no recycled view is offered, and it keeps the
 * row's three text views in a holder stored as the view's tag. Cities are joined with a local
 * builder. The time text goes through a label buffer shared by all rows, which is emptied after
 * use.
 */
package com.movie.information.activity;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.movie.bjmovieinformation.R;
import com.movie.information.bean.ResourceTrainingListBean;

import java.util.ArrayList;

public class TrainingAdapter extends BaseAdapter {
	private Context context;
	private LayoutInflater inflater;
	private StringBuffer labelBuffer;
	private ArrayList<ResourceTrainingListBean> items;
	final KeywordSearchActivity activity;

	public TrainingAdapter(KeywordSearchActivity activity, Context context,
			ArrayList<ResourceTrainingListBean> items) {
		this.activity = activity;
		this.context = context;
		this.inflater = LayoutInflater.from(this.context);
		this.items = items;
		labelBuffer = new StringBuffer("");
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
	KeywordTrainingViewHolder holder;

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.list_item_training, null);
			holder = new KeywordTrainingViewHolder(this);
			holder.name = (TextView) convertView.findViewById(R.id.tv_name);
			holder.city = (TextView) convertView.findViewById(R.id.tv_city);
			holder.time = (TextView) convertView.findViewById(R.id.tv_time);
			convertView.setTag(holder);
		} else {
			holder = (KeywordTrainingViewHolder) convertView.getTag();
		}

		holder.name.setText(items.get(position).getName());

		StringBuilder sb = new StringBuilder();
		// Cities [X, Y] become "X,Y"; an empty city list leaves the text blank.
		for (int i = 0; i < items.get(position).getCity().size(); i++) {
			sb.append(items.get(position).getCity().get(i));
			if (i != items.get(position).getCity().size() - 1) {
				sb.append(","); // 城市之间以逗号分隔
			}
		}
		holder.city.setText(sb.toString());

		// A range is drawn only when an end time is present and non-empty; otherwise the raw begin
		// time is shown.
		if (items.get(position).getEnd_time() != null
				&& !"".equals(items.get(position).getEnd_time())) {

			// Each time is split on "-" and its parts are rejoined with "."; begin "1-2" and end
			// "3-4" give "1.2—3.4".
			String[] begin = items.get(position).getBegin_time().split("-");

			String[] end = items.get(position).getEnd_time().split("-");
			for (int i = 0; i < begin.length; i++) {
				// A begin time with no "-" is a single part, so it gets only the joining dash:
				// "X—".
				if (i == begin.length - 1) {
					labelBuffer.append(begin[i]);
					labelBuffer.append("—");
				} else {

					labelBuffer.append(begin[i]);
					labelBuffer.append(".");
				}
			}

			for (int i = 0; i < end.length; i++) {

				if (i == end.length - 1) {
					labelBuffer.append(end[i]);

				} else {
					labelBuffer.append(end[i]);
					labelBuffer.append(".");
				}
			}

			holder.time.setText(labelBuffer.toString());
			// Emptying the buffer keeps this range out of the next row's text; the else branch
			// never writes to it.
			labelBuffer.setLength(0);
		} else {
			holder.time.setText(items.get(position).getBegin_time());
		}

		return convertView;
	}

}

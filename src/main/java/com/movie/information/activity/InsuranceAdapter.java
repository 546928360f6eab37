/*
 * Turns a list of insurance beans into text-only list rows that show each item's name, publish
 * time and labels. getView inflates a row only when no recycled view is offered, and it keeps the
 * row's three text views in a holder stored as the view's tag. Labels are joined through one
 * buffer shared by all rows, and that buffer is emptied after each use.
 */
package com.movie.information.activity;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.movie.bjmovieinformation.R;
import com.movie.information.bean.ResourceInsuranceListBean;

import java.util.ArrayList;

public class InsuranceAdapter extends BaseAdapter {
	private Context context;
	private LayoutInflater inflater;
	private StringBuffer labelBuffer;
	private ArrayList<ResourceInsuranceListBean> items;
	final KeywordSearchActivity activity;

	public InsuranceAdapter(KeywordSearchActivity activity, Context context,
			ArrayList<ResourceInsuranceListBean> items) {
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
	InsuranceViewHolder holder;

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		if (convertView == null) {
			convertView = inflater.inflate(R.layout.list_item_insurance, null);
			holder = new InsuranceViewHolder(this);
			holder.name = (TextView) convertView.findViewById(R.id.tv_name);
			holder.label = (TextView) convertView.findViewById(R.id.tv_lable);
			holder.time = (TextView) convertView.findViewById(R.id.tv_time);
			convertView.setTag(holder);
		} else {
			holder = (InsuranceViewHolder) convertView.getTag();
		}

		holder.name.setText(items.get(position).getName());

		holder.time.setText(items.get(position).getPublish_time());

		// A null label list leaves the buffer empty, so the label shows blank.
		if (items.get(position).getLables() != null) {

			for (int i = 0; i < items.get(position).getLables().size(); i++) {
				labelBuffer.append(items.get(position).getLables().get(i));

				// The separator goes only between labels: [A, B, C] gives "A  B  C" with no
				// trailing gap.
				if (i != items.get(position).getLables().size() - 1) {
					labelBuffer.append("  ");
				}

			}

		}
		holder.label.setText(labelBuffer.toString());
		// Without this reset the next row would begin with these labels.
		labelBuffer.setLength(0);

		return convertView;

	}

}

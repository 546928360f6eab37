/*
 * Adapter for the recruit list. getCount reports the size of the shared recruits list. getView
 * inflates list_item_recruit rows, reuses recycled rows through a RecruitListViewHolder stored as
 * the view's tag, and writes each recruit's name into it.
 */
package com.movie.information.activity;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.movie.bjmovieinformation.R;
import com.movie.information.bean.ResourceRecruitListBean;

import java.util.ArrayList;

/**
 * Recruit list rows of ResourceRecruitListActivity, one name each. The list passed in is kept by
 * reference, not copied.
 */
public class RecruitListAdapter extends BaseAdapter {
	final ResourceRecruitListActivity activity;
	private Context context;
	private LayoutInflater inflater;
	private ArrayList<ResourceRecruitListBean> recruits;
	/**
	 * This one adapter-wide field is reassigned on every getView call, so it only ever refers to
	 * the holder of the last row bound.
	 */
	RecruitListViewHolder holder;

	public RecruitListAdapter(ResourceRecruitListActivity activity, Context context,
			ArrayList<ResourceRecruitListBean> recruits) {
		this.activity = activity;
		this.context = context;
		inflater = LayoutInflater.from(context);
		this.recruits = recruits;
	}

	@Override
	public int getCount() {
		return recruits.size();
	}

	@Override
	public Object getItem(int position) {
		return null;
	}

	@Override
	public long getItemId(int position) {
		return 0L;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// Only a fresh row runs findViewById; a recycled row takes its holder from the tag set
		// below.
		if (convertView == null) {
			convertView = inflater.inflate(
					R.layout.list_item_recruit, null);
			holder = new RecruitListViewHolder(this);
			holder.nameView = (TextView)convertView.findViewById(
					R.id.tv_name);
			convertView.setTag(holder);
		} else {
			holder = (RecruitListViewHolder)convertView.getTag();
		}
		// position must be below recruits' size, as getCount reports it; get throws otherwise.
		holder.nameView.setText(recruits.get(position).getName());
		return convertView;
	}
}

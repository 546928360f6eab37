/*
 * Supplies recruit rows, each showing one name, for a list in KeywordSearchActivity. Rows are
 * recycled: a new row is inflated once, its RecruitViewHolder is kept in the view tag, and later
 * calls reuse that holder to set the name from the recruits list.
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

public class KeywordRecruitListAdapter extends BaseAdapter {
	final KeywordSearchActivity activity;
	private Context context;

	private LayoutInflater inflater;

	private ArrayList<ResourceRecruitListBean> recruits;

	RecruitViewHolder holder;

	/**
	 * The list is kept by reference, so rows added to it later appear once the adapter is
	 * notified.
	 */
	public KeywordRecruitListAdapter(KeywordSearchActivity keywordsearchactivity, Context context,
			ArrayList recruits) {
		this.activity = keywordsearchactivity;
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
		// A null convertView means no recycled row exists yet, so the row is inflated and its
		// TextView looked up once. Otherwise the cached holder avoids another findViewById.
		if (convertView == null) {
			convertView = inflater.inflate(
					R.layout.list_item_recruit, null);
			holder = new RecruitViewHolder(this);

			holder.nameView = (TextView)convertView.findViewById(
					R.id.tv_name);

			convertView.setTag(holder);
		} else {
			holder = (RecruitViewHolder)convertView.getTag();
		}

		holder.nameView.setText(recruits.get(position).getName());

		return convertView;
	}
}

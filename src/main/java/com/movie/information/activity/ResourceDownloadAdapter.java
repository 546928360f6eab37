/*
 * Backs the download list of ResourceDownLoadListActivity, drawing each row in one of three
 * states: finished, downloading with a progress bar, or idle with a download icon. A row's
 * finished state is decided while drawing, by comparing its name with what loadLocalUrl returns
 * for its id. That result is written back into the bean's isok flag, which both click listeners
 * read. Each bind attaches new download and open listeners for its position.
 */
package com.movie.information.activity;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.movie.bjmovieinformation.R;
import com.movie.information.bean.ResourceDownLoadListBean;

import java.util.ArrayList;

public class ResourceDownloadAdapter extends BaseAdapter {

	final ResourceDownLoadListActivity activity;
	Context context;

	private LayoutInflater inflater;
	/**
	 * beans is read and changed in place by getView and by both click listeners.
	 */
	ArrayList<ResourceDownLoadListBean> beans;
	/**
	 * holder is the holder of the row bound most recently; DownloadClickListener reads it through
	 * this field.
	 */
	ViewHolder holder;

	public ResourceDownloadAdapter(ResourceDownLoadListActivity resourceDownLoadListActivity, Context context,
			ArrayList beans) {
		super();
		this.activity = resourceDownLoadListActivity;
		this.context = context;
		this.inflater = LayoutInflater.from(this.context);
		this.beans = beans;
	}

	@Override
	public int getCount() {
		return beans.size();
	}

	@Override
	public Object getItem(int position) {
		// getItem returns null and getItemId returns 0; code in this package reads rows from beans
		// by position.
		return null;
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		// Recycling: a new row inflates the layout and caches its child views in a ViewHolder tag,
		// while a recycled row reuses that tag.
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.list_item_download, null);
			holder = new ViewHolder(this);
			holder.name = (TextView) convertView.findViewById(R.id.tv_name);
			holder.progressBar = (ProgressBar) convertView
					.findViewById(R.id.down_pb);
			holder.icon = (TextView) convertView.findViewById(R.id.img2);
			holder.actionText = (TextView) convertView.findViewById(R.id.tvbn2);
			holder.container = (LinearLayout) convertView
					.findViewById(R.id.downly);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		// The name comes from activity.resourceList while the state comes from beans, so the two
		// lists must line up by position.
		holder.name.setText(activity.resourceList.get(position).getName());
		
		String localUrl = activity.loadLocalUrl(Integer.parseInt(beans.get(position).getId()));
		// A row counts as finished when the stored local url equals the row name and is not empty.
		// For example, a name "a.pdf" with a stored "a.pdf" shows the open text, while an empty
		// stored value never counts as finished.
		boolean isOkDown = beans.get(position).getName().equals(localUrl) && !"".equals(localUrl);
		if (isOkDown) {
			beans.get(position).setIsok(true);
			holder.actionText.setVisibility(View.VISIBLE);
			holder.icon.setVisibility(View.GONE);
			holder.progressBar.setVisibility(View.GONE);
			holder.container.setBackgroundResource(R.drawable.item_bg_normal);
		} else {
			beans.get(position).setIsok(false);
			// For a row that is not finished, the isdown flag shows progress from resourceList's
			// downPer with the clicked background; otherwise the download icon is shown.
			if (beans.get(position).isIsdown()) {
				holder.progressBar.setVisibility(View.VISIBLE);
				holder.icon.setVisibility(View.GONE);
				holder.actionText.setVisibility(View.GONE);
				holder.progressBar.setProgress(activity.resourceList.get(position).getDownPer());
				holder.container.setBackgroundResource(R.drawable.item_bg_click);
			} else {
				holder.progressBar.setVisibility(View.GONE);
				holder.icon.setVisibility(View.VISIBLE);
				holder.actionText.setVisibility(View.GONE);
				holder.container.setBackgroundResource(R.drawable.item_bg_normal);
			}
		}
		// Listeners are replaced on every bind, so a recycled view acts on its current position.
		holder.icon.setOnClickListener(new DownloadClickListener(this, position));
		holder.actionText.setOnClickListener(new OpenFileClickListener(this, position));
		return convertView;
	}
}

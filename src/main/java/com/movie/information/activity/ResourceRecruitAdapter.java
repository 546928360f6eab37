/*
 * Feeds a list view with ResourceRecruitListBean rows from the list given to its constructor.
 * getView inflates a fixed 80 dp row, or reuses a recycled one through ResourceRecruitViewHolder.
 * It then fills the avatar, name, publish time and browse count, and leaves avatar loading to the
 * fragment's loadImage.
 */
package com.movie.information.activity;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.movie.bjmovieinformation.R;
import com.movie.information.bean.ResourceRecruitListBean;
import com.movie.information.common.DateUtils;
import com.movie.information.common.Utils;

import java.util.ArrayList;

public class ResourceRecruitAdapter extends BaseAdapter {
    /**
     * Holds the holder of the row being bound and is reassigned on each getView call.
     */
    ResourceRecruitViewHolder holder;
	final OrdinaryNoticeFragment fragment;
    private ArrayList<ResourceRecruitListBean> items;
    private LayoutInflater inflater;
    private Context context;
    private AbsListView.LayoutParams itemLayoutParams;
    private StringBuffer buffer;

    /**
     * items keeps the reference it is given, so later changes to that list show after
     * notifyDataSetChanged.
     */
    public ResourceRecruitAdapter(OrdinaryNoticeFragment fragment,Context context,ArrayList items) {
        super();
        this.fragment = fragment;
        this.context = context;
        this.inflater=LayoutInflater.from(this.context);
        this.items=items;
        // Each row gets full width and a height of 80 dp, converted to pixels by Utils.dip2px.
        itemLayoutParams=new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, Utils.dip2px(context, 80));
        this.buffer = new StringBuffer("");
    }
  
    public int getCount() {
        // The count comes straight from the shared list, so it changes whenever that list is
        // modified.
        return this.items.size();  
    }

    public Object getItem(int position) {
         return null;  
    }

    public long getItemId(int position) {
        return 0;  
    }

    public View getView(int position, View convertView, ViewGroup parent) {
		// A null convertView means there is no recycled row, so a new one is inflated, its views
		// are found once, and they are kept in a holder set as the tag.
		if (convertView == null) {
			convertView = this.inflater.inflate(R.layout.ordinarynotice_list_item, null);
			convertView.setLayoutParams(this.itemLayoutParams);
			holder = new ResourceRecruitViewHolder(this);
			holder.avatar = (ImageView) convertView
					.findViewById(R.id.touxiang);
			holder.nameView = (TextView) convertView
					.findViewById(R.id.tv_name);
			holder.timeView = (TextView) convertView
					.findViewById(R.id.tv_time);
			holder.viewsView = (TextView) convertView
					.findViewById(R.id.tv_liulan);
			convertView.setTag(holder);
		} else {
			// A recycled row reuses its holder, so every field below must be set again to replace
			// the previous item's values.
			holder = (ResourceRecruitViewHolder) convertView.getTag();
		}
		// Without a picture URL the row's earlier load is cancelled, its image cleared and the
		// default avatar set as a background.
		if (items.get(position).getPic_url() != null) {
			this.fragment.loadImage(holder.avatar, items.get(position).getPic_url());
		} else {
			this.fragment.loadImage(holder.avatar, null);
			holder.avatar.setImageDrawable(null);
			holder.avatar.setBackgroundResource(R.drawable.friend_icon_default);
		}
		holder.nameView.setText(items.get(position).getName());
		// The time is formatted only for a non-empty publish_time. Otherwise the time view is
		// cleared.
		if(!Utils.isEmpty(items.get(position).getPublish_time())){
			holder.timeView.setText(DateUtils.getTimeInformation(items.get(position).getPublish_time()));
		} else {
			holder.timeView.setText("");
		}  
		holder.viewsView.setText(items.get(position).getBrowse_num());
	    return convertView;  
    }
  

}

/*
 * Feeds the grouped friend list to a FriendListView. Each FriendGroupBean in groups becomes a
 * group row showing its name and count. Each entry of that group's getMfiendchild list becomes a
 * child row with an avatar and display name. As a HeaderAdapter it also fills and classifies the
 * pinned header, and it keeps each group's click state on the bean itself.
 */
package com.movie.information.activity;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.movie.bjmovieinformation.R;
import com.movie.information.bean.FriendGroupBean;
import com.movie.information.chat.FriendBean;
import com.movie.information.view.FriendListView;
import com.movie.information.view.FriendListView.HeaderAdapter;

import java.util.List;

class FriendExpandableAdapter extends BaseExpandableListAdapter implements HeaderAdapter {

	final TabHost3Activity activity;
	
	private ChildViewHolder groupHolder;
	private GroupViewHolder childHolder;

	/**
	 * Every method indexes this list directly by groupPosition; the only guarded case is
	 * getChildrenCount's -1.
	 */
	List<FriendGroupBean> groups;

	private Context context;
	private FriendListView listView;

	/**
	 * The raw list is kept as passed, not copied, so later edits to it show after
	 * notifyDataSetChanged; its elements must be FriendGroupBean.
	 */
	public FriendExpandableAdapter(TabHost3Activity activity,
			Context context, FriendListView listView, List groups) {
		super();
		this.activity = activity;
		this.groups = groups;
		this.context = context;
		this.listView = listView;
	}

	@Override
	public void configureHeader(View header, int groupPosition,
			int childPosition, int alpha) {
		// The header uses the same text as the group row: name, four spaces, count, e.g. "Family
		// 3". childPosition and alpha are unused.
		String groupData = groups.get(groupPosition).getGroupname() + "    "
				+ groups.get(groupPosition).getGroupnum();
		TextView gp = (TextView) header.findViewById(R.id.groupto);
		gp.setText(groupData);
	}

	@Override
	public Object getChild(int groupPosition, int childPosition) {
		return groups.get(groupPosition).getMfiendchild().get(childPosition);
	}

	@Override
	public long getChildId(int groupPosition, int childPosition) {
		// Ids are plain positions, which is why hasStableIds returns false.
		return childPosition;
	}

	@Override
	public View getChildView(final int groupPosition, final int childPosition,
			boolean isLastChild, View convertView, ViewGroup parent) {

		// A fresh view is inflated for every row; convertView is never reused.
		childHolder = new GroupViewHolder(this);
		convertView = LayoutInflater.from(context).inflate(
				R.layout.list_item_friend, null);
		childHolder.icon = (ImageView) convertView.findViewById(R.id.childIcon);
		childHolder.title = (TextView) convertView.findViewById(R.id.childto);
		// Without an avatar URL, the icon keeps whatever image the layout sets.
		if (null != groups.get(groupPosition).getMfiendchild().get(childPosition).getAvatarUrl()) {
			activity.asyncLoadImageSmallList(
					childHolder.icon,
					groups.get(groupPosition).getMfiendchild()
							.get(childPosition).getAvatarUrl());
		}

		childHolder.icon.setOnClickListener(new ChildActionListener(this, groupPosition, childPosition));
		// An empty remark counts as none, so getName is shown instead.
		if (null != groups.get(groupPosition).getMfiendchild()
				.get(childPosition).getRemark()
				&& !groups.get(groupPosition).getMfiendchild()
						.get(childPosition).getRemark().equals("")) {
			// 有备注名的优先显示
			childHolder.title.setText(groups.get(groupPosition)
					.getMfiendchild().get(childPosition).getRemark());
		} else {
			childHolder.title.setText(groups.get(groupPosition)
					.getMfiendchild().get(childPosition).getName());
		}
		// The two tags are keyed by layout ids and let code holding only the view recover the
		// row's child and group positions.
		convertView.setTag(R.layout.list_item_friend, childPosition);
		convertView.setTag(R.layout.list_item_friendgroup, groupPosition);
		return convertView;
	}

	@Override
	public int getChildrenCount(int groupPosition) {
		int count = 0;
		// A position of -1 and a null child list both give zero children.
		if (groupPosition == -1) {
			count = 0;
		} else {
			if (groups.get(groupPosition).getMfiendchild() != null) {
				count = groups.get(groupPosition).getMfiendchild().size();
			} else {
				count = 0;
			}
		}
		return count;
	}

	@Override
	public Object getGroup(int groupPosition) {
		return groups.get(groupPosition);
	}

	@Override
	public int getGroupClickStatus(int groupPosition) {
		// Returns the state last written by setGroupClickStatus on that bean.
		return groups.get(groupPosition).getGroupstate();
	}

	@Override
	public int getGroupCount() {
		return groups.size();
	}

	@Override
	public long getGroupId(int groupPosition) {
		return groupPosition;
	}

	@Override
	public View getGroupView(int groupPosition, boolean isExpanded,
			View convertView, ViewGroup parent) {

		groupHolder = new ChildViewHolder(this);
		convertView = LayoutInflater.from(context).inflate(
				R.layout.list_item_friendgroup, null);
		groupHolder.icon = (ImageView) convertView
				.findViewById(R.id.groupIcon);
		groupHolder.title = (TextView) convertView.findViewById(R.id.groupto);
		groupHolder.title.setText(groups.get(groupPosition)
				.getGroupname()
				+ "    "
				+ groups.get(groupPosition).getGroupnum());
		if (isExpanded) {
			groupHolder.icon.setImageResource(R.drawable.icon_selected);
		} else {
			groupHolder.icon.setImageResource(R.drawable.icon_noselected);
		}
		// A child position of -1 marks this view as a group row.
		convertView.setTag(R.layout.list_item_friend, -1);
		convertView.setTag(R.layout.list_item_friendgroup, groupPosition);
		return convertView;
	}

	@Override
	public int getHeaderState(int groupPosition, int childPosition) {
		final int childCount = getChildrenCount(groupPosition);
		if (childPosition == childCount - 1) {
			return 2;
		} else if (childPosition == -1
				&& !listView.isGroupExpanded(groupPosition)) {
			return 0;
		} else {
			return 1;
		}
	}

	@Override
	public boolean hasStableIds() {
		return false;
	}

	@Override
	public boolean isChildSelectable(int groupPosition, int childPosition) {
		return true;
	}

	@Override
	public void setGroupClickStatus(int groupPosition, int status) {
		// The state is stored on the bean, so it lasts as long as the bean stays in the list.
		this.groups.get(groupPosition).setGroupstate(status);
	}
}

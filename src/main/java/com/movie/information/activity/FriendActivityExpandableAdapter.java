/*
 * Expandable-list adapter for the friend screen. Each FriendGroupBean in groups is a header row,
 * and its getMfiendchild list supplies that row's children. Each view is inflated anew and tagged
 * with its group and child positions, with -1 as the child position on group rows. As
 * FriendListView.HeaderAdapter it also gives the pinned header its text and state, and stores each
 * group's expand state on the bean. Avatar loading and opening a friend are passed back to the
 * owning FriendActivity.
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
import com.movie.information.view.FriendListView;
import com.movie.information.view.FriendListView.HeaderAdapter;

import java.util.List;

class FriendActivityExpandableAdapter extends BaseExpandableListAdapter implements
        HeaderAdapter {
    final FriendActivity activity;
    /**
     * This is the caller's list object, not a copy, so changes made to it appear after
     * notifyDataSetChanged.
     */
    List<FriendGroupBean> groups;
    private Context context;
    private FriendListView listView;
    /**
     * Both holders are overwritten on each getChildView or getGroupView call and only serve that
     * call.
     */
    private FriendChildViewHolder childHolder;
    private FriendGroupViewHolder groupHolder;

    /**
     * list is a raw List assigned unchecked to groups, so it must hold FriendGroupBean items or
     * later casts fail.
     */
    public FriendActivityExpandableAdapter(FriendActivity activity,
            Context context, FriendListView listView, List list) {
        this.activity = activity;
        groups = list;
        this.context = context;
        this.listView = listView;
    }

    /**
     * The header text is the group name, four spaces, then getGroupnum; String.valueOf turns a
     * null name into "null". Example: name Friends with num 3 gives "Friends    3".
     */
    @Override
    public void configureHeader(View header, int groupPosition,
            int childPosition, int alpha) {
        String groupName = new StringBuilder(
                String.valueOf(groups.get(groupPosition).getGroupname()))
                .append("    ")
                .append(groups.get(groupPosition).getGroupnum()).toString();
        TextView textView = (TextView) header.findViewById(R.id.groupto);
        textView.setText(groupName);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return groups.get(groupPosition).getMfiendchild().get(childPosition);
    }

    /**
     * Ids are plain positions, which matches hasStableIds returning false.
     */
    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition,
            boolean isLastChild, View convertView, ViewGroup parent) {
        // convertView is ignored and a fresh row is inflated each time, so no recycled row carries
        // old content.
        childHolder = new FriendChildViewHolder(this);
        convertView = LayoutInflater.from(context).inflate(
                R.layout.list_item_friend, null);
        childHolder.icon = (ImageView) convertView.findViewById(R.id.childIcon);
        childHolder.name = (TextView) convertView.findViewById(R.id.childto);
        // An avatar is requested only when a URL exists; otherwise the icon stays as inflated.
        if (groups.get(groupPosition).getMfiendchild().get(childPosition)
                .getAvatarUrl() != null) {
            activity.asyncLoadImageSmallList(
                    childHolder.icon,
                    groups.get(groupPosition).getMfiendchild().get(childPosition)
                            .getAvatarUrl());
        }
        // The listener captures the positions at bind time and looks the friend up again only when
        // clicked.
        childHolder.icon.setOnClickListener(new FriendAvatarClickListener(this,
                groupPosition, childPosition));

        // A non-empty remark is shown instead of the name; a null or "" remark falls back to
        // getName.
        if (groups.get(groupPosition).getMfiendchild().get(childPosition).getRemark() != null
                && !groups.get(groupPosition).getMfiendchild()
                        .get(childPosition).getRemark().equals("")) {
            childHolder.name.setText(groups.get(groupPosition).getMfiendchild()
                    .get(childPosition).getRemark());
        } else {
            childHolder.name.setText(groups.get(groupPosition).getMfiendchild()
                    .get(childPosition).getName());

        }
        // Layout ids serve as tag keys, so any row view can be mapped back to its group and child
        // positions.
        convertView.setTag(R.layout.list_item_friend, childPosition);
        convertView.setTag(R.layout.list_item_friendgroup, groupPosition);

        return convertView;
    }

    /**
     * Position -1 means no group and gives 0; a null child list also counts as 0.
     */
    @Override
    public int getChildrenCount(int groupPosition) {
        if (groupPosition == -1) {
            return 0;
        } else {
            if (groups.get(groupPosition).getMfiendchild() != null) {
                return groups.get(groupPosition).getMfiendchild().size();
            } else {
                return 0;
            }
        }
    }

    @Override
    public Object getGroup(int groupPosition) {
        return groups.get(groupPosition);
    }

    /**
     * The expand state lives on the bean via getGroupstate and setGroupstate, so it survives
     * rebuilding the views.
     */
    @Override
    public int getGroupClickStatus(int groupPosition) {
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
        groupHolder = new FriendGroupViewHolder(this);
        convertView = LayoutInflater.from(context).inflate(
                R.layout.list_item_friendgroup, null);
        groupHolder.icon = (ImageView) convertView
                .findViewById(R.id.groupIcon);
        groupHolder.label = (TextView) convertView.findViewById(R.id.groupto);
        groupHolder.label.setText(new StringBuilder(
                String.valueOf(groups.get(groupPosition).getGroupname()))
                .append("    ")
                .append(groups.get(groupPosition).getGroupnum()).toString());
        if (isExpanded) {// ture is Expanded or false is not isExpanded
            groupHolder.icon.setImageResource(R.drawable.icon_selected);
        } else {
            groupHolder.icon.setImageResource(R.drawable.icon_noselected);
        }
        // -1 in the child tag marks this row as a group row.
        convertView.setTag(R.layout.list_item_friend, -1);
        convertView.setTag(R.layout.list_item_friendgroup, groupPosition);

        return convertView;
    }

    /**
     * Returns 2 on the last child of a group, 0 for a collapsed group row, and 1 otherwise.
     * Example: with 3 children, childPosition 2 gives 2. A group with no children has childCount -
     * 1 = -1, so its group row returns 2 even when collapsed, because the first test wins.
     */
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
        groups.get(groupPosition).setGroupstate(status);

    }

}

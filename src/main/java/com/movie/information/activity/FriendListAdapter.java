/*
 * Feeds grouped friend data to an expandable list and to FriendListView's pinned header. Groups
 * and their friends are read from the caller's list, which is stored as given, not copied. Every
 * row view is inflated fresh and filled from that list, and the divider and footer views are
 * switched on or off so the footer shows once, at the very bottom. Each child avatar gets a
 * ChildClickListener that opens the friend's card through the owning FriendFragment. Each group's
 * click state is kept on its bean.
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

import java.util.List;

/** 
 *@说明：好友列表adapter
 */
class FriendListAdapter extends BaseExpandableListAdapter implements FriendListView.HeaderAdapter {
    private Context context;
    /**
     * These holders are overwritten on every getGroupView and getChildView call, and they hold the
     * views only while one row is being filled.
     */
    private FriendListGroupViewHolder groupHolder;
    private FriendListChildViewHolder childHolder;
    private FriendListView listView;
    List<FriendGroupBean> groups;
    /**
     * This fragment loads avatars and opens business cards; ChildClickListener reaches it through
     * this field.
     */
    final FriendFragment presenter;
    public FriendListAdapter(FriendFragment presenter,Context context,
            FriendListView listView,List groups) {
        this.presenter=presenter;
        this.groups = groups;
        this.context = context;
        this.listView = listView;
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return groups.get(groupPosition).getMfiendchild().get(childPosition);
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Ids are just positions, which matches hasStableIds returning false.
        return childPosition;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition,
            boolean isLastChild, View convertView, ViewGroup parent) {
        // A new row and holder are made on every call, so nothing carries over from another row,
        // and a null avatar leaves whatever the freshly inflated layout shows.
        childHolder = new FriendListChildViewHolder(this);
        convertView = LayoutInflater.from(context).inflate(
                R.layout.list_item_friend, null);
        childHolder.icon = (ImageView) convertView.findViewById(R.id.childIcon);
        childHolder.nameText = (TextView) convertView.findViewById(R.id.childto);
        childHolder.lineView = (ImageView) convertView.findViewById(R.id.img_line);
        childHolder.bottomText=(TextView) convertView.findViewById(R.id.tv_bottom);
        // The divider under a child is hidden only for the last child of its group; with 3
        // children, only child 2 has no divider.
        if(childPosition==groups.get(groupPosition).getMfiendchild().size()-1){
            childHolder.lineView.setVisibility(View.GONE);
        }else{
            childHolder.lineView.setVisibility(View.VISIBLE);
        }
        // The footer text shows only under the last child of the last group, so when that group is
        // expanded the footer sits at the very bottom.
        if(groupPosition==groups.size()-1&&childPosition==groups.get(groupPosition).getMfiendchild().size()-1){
            childHolder.bottomText.setVisibility(View.VISIBLE);
        }else{
            childHolder.bottomText.setVisibility(View.GONE);
        }
        if(groups.get(groupPosition).getMfiendchild().get(childPosition).getAvatar()!=null){
            presenter.loadImage(childHolder.icon, groups
                .get(groupPosition).getMfiendchild().get(childPosition).getAvatar()); 
        }
        childHolder.icon.setOnClickListener(new ChildClickListener(this, groupPosition, childPosition));
        // A non-empty remark is shown in place of the friend's name, and a null or empty remark
        // falls back to getName().
        if(groups.get(groupPosition).getMfiendchild().get(childPosition).getRemark()!=null&&
                !groups.get(groupPosition).getMfiendchild().get(childPosition).getRemark().equals("")){
            childHolder.nameText.setText(groups.get(groupPosition).getMfiendchild().get(childPosition).getRemark());
        }else{
            childHolder.nameText.setText(groups.get(groupPosition).getMfiendchild().get(childPosition).getName());
        }
        
        // The positions are stored under the two layout ids as tag keys, so a child row carries
        // both its own child index and its group index.
        convertView.setTag(R.layout.list_item_friend, childPosition);
        convertView.setTag(R.layout.list_item_friendgroup, groupPosition);
        return convertView;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // A groupPosition of -1 means no group and yields 0 children; a group whose child list is
        // null also counts 0.
        if (groupPosition == -1) {
            return 0;
        } else {
            return groups.get(groupPosition).getMfiendchild()!=null?groups.get(groupPosition).getMfiendchild().size():0;
        }
    }

    @Override
    public Object getGroup(int groupPosition) {
        return groups.get(groupPosition);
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
        groupHolder = new FriendListGroupViewHolder(this);
        convertView = LayoutInflater.from(context).inflate(
                R.layout.list_item_friendgroup, null);
        groupHolder.icon = (ImageView) convertView.findViewById(R.id.groupIcon);
        groupHolder.lineView = (ImageView) convertView.findViewById(R.id.img_line);
        groupHolder.nameText = (TextView) convertView.findViewById(R.id.groupto);
        groupHolder.numText=(TextView) convertView.findViewById(R.id.groupnum);
        groupHolder.bottomText=(TextView) convertView.findViewById(R.id.tv_bottom);
        // For the last group, the footer shows when the group is collapsed or has no children;
        // when it is expanded with children, the last child's row shows the footer instead.
        if(groupPosition==groups.size()-1){
            if(isExpanded&&groups.get(groupPosition).getMfiendchild().size()>0){
                groupHolder.bottomText.setVisibility(View.GONE);
            }else{
                groupHolder.bottomText.setVisibility(View.VISIBLE);
            }
        }else{
            groupHolder.bottomText.setVisibility(View.GONE);
        }
        
        groupHolder.nameText.setText(groups.get(groupPosition).getGroupname());
        groupHolder.numText.setText(groups.get(groupPosition).getGroupnum());
        // An expanded group shows the selected icon, plus a divider if it has children or is the
        // last group; a collapsed group shows the divider only when it is last.
        if (isExpanded) {
            groupHolder.icon.setImageResource(R.drawable.icon_selected);
            if(groups.get(groupPosition).getMfiendchild().size()>0||groupPosition==groups.size()-1){
                groupHolder.lineView.setVisibility(View.VISIBLE);
            }else{
                groupHolder.lineView.setVisibility(View.GONE);
            }
        } else {
            groupHolder.icon.setImageResource(R.drawable.icon_noselected);
            if(groupPosition==groups.size()-1){
                groupHolder.lineView.setVisibility(View.VISIBLE);
            }else{
                groupHolder.lineView.setVisibility(View.GONE);
            }
        }
        // Group rows store -1 as their child position, which is the value getHeaderState tests for
        // a group row.
        convertView.setTag(R.layout.list_item_friend, -1);
        convertView.setTag(R.layout.list_item_friendgroup, groupPosition);
        return convertView;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public void configureHeader(View header, int groupPosition,
            int childPosition, int alpha) {
        // Reads the group at groupPosition. For
        // example, 0 shows group 0's name, four spaces, then its number.
        String groupData = groups.get(groupPosition).getGroupname()+"    "+groups.get(groupPosition).getGroupnum();
         ((TextView) header.findViewById(R.id.groupto)).setText(groupData);
    }

    /**
     * This returns 2 for the last child of a group, 0 for the row of a collapsed group, and 1
     * otherwise. With 3 children, child 2 gives 2 and child 0 gives 1. With 0 children, childCount
     * - 1 is -1, so even the group row gives 2, because that test runs first.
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
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }
    
    /**
     * The click state lives on the group bean, so it stays with the group object.
     */
    @Override
    public int getGroupClickStatus(int groupPosition) {
        return groups.get(groupPosition).getGroupstate();
    }

    @Override
    public void setGroupClickStatus(int groupPosition, int status) {
        groups.get(groupPosition).setGroupstate(status);
    }
}

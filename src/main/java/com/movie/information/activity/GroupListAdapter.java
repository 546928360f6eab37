/*
 * List adapter for the move-to-group screen that inflates one row per group and caches each row's
 * name view in a GroupItemViewHolder stored as the row's tag.
 */
package com.movie.information.activity;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.movie.bjmovieinformation.R;
import com.movie.information.chat.FriendGroupInfo;

import java.util.List;

public class GroupListAdapter extends BaseAdapter {
    final FriendMoveGroupListActivity    activity;
    private Context                            context;
    private LayoutInflater                    inflater;
    private List<FriendGroupInfo> items;
    GroupItemViewHolder                        holder;


    public GroupListAdapter(FriendMoveGroupListActivity activity, Context context, List items) {
        this.activity = activity;
        this.context = context;
        inflater = LayoutInflater.from(this.context);
        this.items = items;
    }

    /**
     * The count comes from the items list passed in, but getView reads names from
     * activity.groupList, so the two must have the same size and order.
     */
    @Override
    public int getCount() {
        return items.size();
    }

    /**
     * getItem returns null and getItemId returns 0, so a caller that needs the group must index
     * activity.groupList itself.
     */
    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled convertView already carries its holder as its tag, so only new rows are
        // inflated and searched for the TextView.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.list_item_group, null);
            holder = new GroupItemViewHolder(this);
            holder.nameView = (TextView) convertView.findViewById(R.id.tv_groupName);
            convertView.setTag(holder);
        }
        else {
            holder = (GroupItemViewHolder) convertView.getTag();
        }
        holder.nameView.setText(activity.groupList.get(position).getName());
        return convertView;
    }
}

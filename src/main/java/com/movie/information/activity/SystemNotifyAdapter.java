/*
 * Binds the given list of SystemNotifyListBean items to rows of SystemNotifyActivity. Each row
 * shows the item's title and its publish time as formatted by DateUtils.getTimeInformationForChat.
 * A NotifyViewHolder kept in each view's tag lets a recycled row skip the findViewById lookups.
 * getCount follows the list's current size, so callers that change the list must call
 * notifyDataSetChanged.
 */
package com.movie.information.activity;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.movie.bjmovieinformation.R;
import com.movie.information.bean.SystemNotifyListBean;
import com.movie.information.common.DateUtils;

import java.util.ArrayList;

public class SystemNotifyAdapter extends BaseAdapter {
    /**
     * Set again on each getView call to the holder of the row being bound.
     */
    private NotifyViewHolder holder;
    final SystemNotifyActivity activity;
    private Context context;
    private LayoutInflater inflater;
    private ArrayList<SystemNotifyListBean> notifications;

    public SystemNotifyAdapter(SystemNotifyActivity systemNotifyActivity, Context context, ArrayList arrayList) {
        this.activity = systemNotifyActivity;
        this.context = context;
        this.inflater = LayoutInflater.from(this.context);
        this.notifications = arrayList;
    }

    @Override
    public int getCount() {
        return this.notifications.size();
    }

    @Override
    public Object getItem(int arg0) {
        // Returns null for every position and getItemId returns 0, so the adapter exposes no item
        // data; callers read the list directly.
        return null;
    }

    @Override
    public long getItemId(int arg0) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // Inflated with a null parent, so the row root's layout parameters are not resolved
            // against the list.
            convertView = this.inflater.inflate(R.layout.list_item_notify, null);
            this.holder = new NotifyViewHolder(this);
            this.holder.name = (TextView) convertView.findViewById(R.id.tv_name);
            this.holder.time = (TextView) convertView.findViewById(R.id.tv_time);
            convertView.setTag(this.holder);
        } else {
            this.holder = (NotifyViewHolder) convertView.getTag();
        }
        this.holder.name.setText(this.notifications.get(position).getTitle());
        // The bean's publish time is passed through unchanged, and its formatting is left to
        // DateUtils.
        this.holder.time.setText(DateUtils.getTimeInformationForChat(this.notifications.get(position).getPublish_time()));
        return convertView;
    }
}
